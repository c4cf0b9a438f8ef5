/*
 * Static helpers that go through Qt's current Android activity to share a file as a JPEG image,
 * push music volume to its maximum, and report wired headset state. Each method checks that the
 * activity exists before using it.
 */
package myJava.share;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import java.io.File;

import org.qtproject.qt5.android.QtNative;

public class QShareUtils
{
    protected QShareUtils(){

    }

    //function to give share function
    public static void share(String path)
    {
        if (QtNative.activity()!=null)
        {
            Intent sendIntent=new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            // The MIME type is always image/jpeg, whatever file the path names.
            sendIntent.setType("image/jpeg");
            QtNative.activity().startActivity(Intent.createChooser(sendIntent, "Share image using"));
        }
    }

    //function to audio out set to max
    public static void audioOutToMax()
    {
        if (QtNative.activity()!=null)
        {
            AudioManager am = (AudioManager)QtNative.activity().getSystemService(Context.AUDIO_SERVICE);
            // The flags argument of 0 sets the volume without showing the system volume UI.
            am.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0);
        }
    }

    //function check headset connected or not
    public static int isHeadsetOn()
    {
        if (QtNative.activity()==null )
        {
            // -1 means no activity, kept apart from 0 (no headset) and 1 (headset on).
            return -1;
        }
        else
        {
            AudioManager am = (AudioManager) QtNative.activity().getSystemService(Context.AUDIO_SERVICE);
            return (am.isWiredHeadsetOn() ? 1 : 0);
        }
    }
}
