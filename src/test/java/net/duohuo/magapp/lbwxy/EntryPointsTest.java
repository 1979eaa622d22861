/*
 * Starts the WeChat entry activity and sends the Meizu push broadcast to the app's own package,
 * checking that each is handled by what the manifest declares. Both run under Robolectric on the
 * main looper, with no server.
 */
package net.duohuo.magapp.lbwxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.magapp.lbwxy.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WeChat and Meizu push entry points declared in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @Test
    public void wxEntryActivityStartsAndFinishes() {
        // The activity finishes itself during setup.
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void meizuPushBroadcastIsAccepted() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app, so only the app's own receivers can handle
        // it.
        Intent push = new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.getPackageName());
        final int[] result = {Activity.RESULT_CANCELED};
        // The final receiver of an ordered broadcast sees the result code left by the earlier
        // receivers. Starting from RESULT_CANCELED, reading RESULT_OK shows the app's receiver set
        // it.
        app.sendOrderedBroadcast(push, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, Activity.RESULT_CANCELED, null, null);
        // Ordered delivery runs on the main looper, so idling lets it finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, result[0]);
    }
}
