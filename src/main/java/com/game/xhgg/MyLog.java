/*
 * Debug logging that prints only when the engine's BuildConfig.DEBUG is set, and uses DefaultLog
 * in place of an empty tag; a null tag is passed through unchanged.
 */
package com.game.xhgg;

import android.util.Log;

public class MyLog {

    public static void d(String tag, String msg)
    {
        if("".equals(tag)) tag = "DefaultLog";

        if(com.wiyun.game.BuildConfig.DEBUG)
            Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr)
    {
        if("".equals(tag)) tag = "DefaultLog";

        if(com.wiyun.game.BuildConfig.DEBUG)
            Log.d(tag, msg, tr);
    }

}
