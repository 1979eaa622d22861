// Stand-in for Tongdun's device-fingerprint SDK cn.tongdun.android.shell.FMAgent (not served by any
// registry): onEvent gives a plain token for this device, made from its ANDROID_ID.
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class FMAgent {
    public static String onEvent(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return "td-" + (id == null || id.isEmpty() ? Build.MODEL : id);
    }
}
