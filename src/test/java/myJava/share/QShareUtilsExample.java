/*
 * Prints, rather than asserts, what QShareUtils reports and starts inside a Robolectric activity
 * that is handed to QtNative, so the results can be read from the test output. Headset state and
 * the share paths come from system properties. Each shared path must start exactly one activity,
 * the chooser, whose wrapped send intent is printed.
 */
package myJava.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.*;

// The start: the Qt side's part.
@RunWith(RobolectricTestRunner.class)
public class QShareUtilsExample
{
    @Test
    public void run()
    {
        // This call runs before this method hands any activity to QtNative, so it shows the result
        // without one.
        System.out.println("isHeadsetOn: " + QShareUtils.isHeadsetOn());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QtNative.setActivity(activity);
        AudioManager am = activity.getSystemService(AudioManager.class);
        // Boolean.getBoolean is true only when the system property "headset" is "true", ignoring
        // case; an absent property turns the headset off.
        am.setWiredHeadsetOn(Boolean.getBoolean("headset"));
        System.out.println("isHeadsetOn: " + QShareUtils.isHeadsetOn());
        int music = AudioManager.STREAM_MUSIC, before = am.getStreamVolume(music);
        QShareUtils.audioOutToMax();
        System.out.printf("audioOutToMax: %d -> %d of %d%n", before, am.getStreamVolume(music), am.getStreamMaxVolume(music));
        // The "share" property must be set, or this throws a NullPointerException; "/a.jpg,/b.png"
        // shares two paths in turn.
        for (String path : System.getProperty("share").split(","))
        {
            QShareUtils.share(path);
            // This gives null if share started nothing, and the next line then throws.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.printf("share: %s %s %s %s%n", chooser.getAction(), send.getAction(), send.getType(),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
