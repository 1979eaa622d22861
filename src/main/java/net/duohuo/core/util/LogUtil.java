/*
 * Forwards info and debug messages to Android's log; a null message is logged as "null".
 */
package net.duohuo.core.util;

import android.util.Log;

/** android.util.Log. */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
