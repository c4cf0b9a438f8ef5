// Stand-in for Qt for Android's QtNative: holds the activity that the host hands over.
package org.qtproject.qt5.android;

import android.app.Activity;

public class QtNative
{
    private static Activity activity;

    public static void setActivity(Activity a)
    {
        activity = a;
    }

    public static Activity activity()
    {
        return activity;
    }
}
