/*
 * Checks QShareUtils against a Robolectric activity handed over through QtNative before every
 * test. Share must start a chooser wrapping a send intent with the MIME type and file URI of the
 * path, audioOutToMax must raise music volume to its maximum, and isHeadsetOn must report 0 or 1.
 * With no activity, isHeadsetOn gives -1 and the other two calls must not throw.
 */
package myJava.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class QShareUtilsTest
{
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and audio
     * manager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AudioManager am = activity.getSystemService(AudioManager.class);

    @Before
    public void handOverActivity()
    {
        // QtNative keeps the activity in a static field, so each test hands over its own;
        // withoutActivity clears it.
        QtNative.setActivity(activity);
    }

    @Test
    public void share()
    {
        QShareUtils.share("/a b.jpg");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("file:///a%20b.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void audioOutToMax()
    {
        int music = AudioManager.STREAM_MUSIC;
        QShareUtils.audioOutToMax();
        assertEquals(am.getStreamMaxVolume(music), am.getStreamVolume(music));
    }

    @Test
    public void isHeadsetOn()
    {
        // The wired headset starts off here, so this expects 0 before it is switched on.
        assertEquals(0, QShareUtils.isHeadsetOn());
        am.setWiredHeadsetOn(true);
        assertEquals(1, QShareUtils.isHeadsetOn());
    }

    @Test
    public void withoutActivity()
    {
        QtNative.setActivity(null);
        assertEquals(-1, QShareUtils.isHeadsetOn());
        // These two calls have no result, so this test only checks that they do not throw without
        // an activity.
        QShareUtils.share("/a.jpg");
        QShareUtils.audioOutToMax();
    }
}
