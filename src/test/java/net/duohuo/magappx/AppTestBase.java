package net.duohuo.magappx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.stub.StubServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the stand-in server on 127.0.0.1 and points the server.host setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife turns clicks back on by a post to the clicked view; one left unattached by an
        // earlier test would leave every later click ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.start(0);
        System.setProperty("server.host", server.host());
    }

    @After
    public void stopServer() throws Exception {
        // Requests still under way answer now and the screens close, so that nothing of this test
        // (an answer, a countdown's tick) runs on the main looper during the next one.
        answered();
        ActivityManager activities = Ioc.get(ActivityManager.class);
        for (Activity a = activities.currentActivity(); a != null; a = activities.currentActivity()) {
            a.finish();
        }
        idle();
        server.stop();
        System.clearProperty("server.host");
    }

    /** Waits until every request under way has answered, and runs the answers. */
    protected static void answered() {
        final Dispatcher calls;
        try {
            java.lang.reflect.Field client = Net.class.getDeclaredField("client");
            client.setAccessible(true);
            calls = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
    }

    /** Presses the positive button of the dialog on screen, and runs what it posted. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs what is posted to the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as LoginActivity does: API.User.login, then UserApi keeps the user (and Net the session cookie). */
    protected static void loginAs(String name, String password) {
        final boolean[] in = {false};
        Net.url(API.User.login).param("account", name).param("password", password).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                new UserApi(null).loginSuccess(result);
                in[0] = true;
            }
        });
        await(() -> in[0]);
    }

    /** Idles the main looper until the condition holds (requests answer on other threads), at most 10 s. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
