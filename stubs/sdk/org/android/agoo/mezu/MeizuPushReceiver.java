// Stand-in for Umeng push's Meizu channel receiver org.android.agoo.mezu.MeizuPushReceiver (the package
// really is spelled "mezu"; not served by any registry). It accepts the push broadcast: an ordered
// broadcast gets RESULT_OK back.
package org.android.agoo.mezu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}
