/*
 * Runs the app by hand under Robolectric when the system property run is true. It builds the index
 * tab activity and, if a link property is given, sends it through UrlScheme.toUrl and builds
 * whatever activity that started from the recorded intent. It then idles the main looper for about
 * two seconds so pending requests can answer. Finally print walks the window's view tree
 * depth-first and writes out every visible, non-empty TextView text in tree order.
 */
package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The run command (README "Run"): with -Drun=true, starts the launcher on the stand-in server, or
 * opens the screen of -Dlink=..., and prints the texts on screen. Without -Drun=true it does nothing.
 */
public class RunApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads a system property, so an ordinary test run returns at once and
        // passes.
        if (!Boolean.getBoolean("run")) {
            return;
        }
        Activity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        String link = System.getProperty("link");
        if (!TextUtils.isEmpty(link)) {
            UrlScheme.toUrl(activity, link);
            // getNextStartedActivity returns null when the link started nothing, for example an
            // empty or unmatched link.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println("nothing opens " + link);
                return;
            }
            // An intent without a component is an implicit one, such as an ACTION_VIEW for an http
            // link, so it cannot be built as an activity; only its action and data are printed.
            if (next.getComponent() == null) {
                System.out.println(next.getAction() + " " + next.getDataString());
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        // let the requests answer
        long end = System.currentTimeMillis() + 2000;
        // Main-looper work is run every 50 ms until the 2000 ms deadline, so callbacks posted by
        // answered requests reach the screen before printing.
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is hidden or has no height is skipped together with its whole subtree, so
        // text inside a gone container is never printed.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
