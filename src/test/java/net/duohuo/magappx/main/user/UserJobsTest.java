package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J20 and J26 (the login prompt row) of the user area; the others are in UserRoutedJobsTest. */
public class UserJobsTest extends AppTestBase {

    Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    JSONObject state() {
        return server.state.getJSONObject("user");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the last builder / link started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then what it posted (ButterKnife lets the next tap through only after that). */
    static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void j20DownloadsOnceThenReusesTheCachedFile() throws Exception {
        String url = server.host() + "/mag/user/v1/attachment/report.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", url).putExtra("encryptAid", "a1");
        FileDownLoadActivity first = open(FileDownLoadActivity.class, intent);
        View openV = first.findViewById(R.id.open);
        await(() -> openV.getVisibility() == View.VISIBLE);
        // Without a filename extra the label shows the name taken from the url.
        assertEquals("report.pdf", text(first.getWindow().getDecorView(), R.id.file_name));
        await(() -> state().getJSONArray("deleted_attachments").size() == 1);
        assertEquals("a1", state().getJSONArray("deleted_attachments").getJSONObject(0).getString("encryptAid"));

        FileDownLoadActivity second = open(FileDownLoadActivity.class, intent);
        View openAgain = second.findViewById(R.id.open);
        await(() -> openAgain.getVisibility() == View.VISIBLE);
        // The cached copy had the server's size: no second download, no second delAttachment.
        Thread.sleep(200);
        idle();
        assertEquals(1, state().getJSONArray("deleted_attachments").size());
    }

    @Test
    public void j20MissingFileToastsAndKeepsOpenHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownLoadActivity.class)
                .putExtra("url", server.host() + "/mag/user/v1/attachment/gone.pdf").putExtra("filename", "gone.pdf");
        FileDownLoadActivity activity = open(FileDownLoadActivity.class, intent);
        await(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.open).getVisibility());
        assertEquals("gone.pdf", text(activity.getWindow().getDecorView(), R.id.file_name));
    }

    @Test
    public void j26HintRowRunsItsListenerAfterLogin() {
        UserHintLoginDataView hint = new UserHintLoginDataView(host);
        host.setContentView(hint.getRootView());
        hint.setData(false);
        assertEquals(View.GONE, hint.getRootView().getVisibility());
        hint.setData(true);
        int[] clicks = {0};
        hint.setMoreClickListener(() -> clicks[0]++);
        // Nobody is logged in: the tap opens the login, the listener waits for it.
        click(hint.getRootView().findViewById(R.id.more));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(0, clicks[0]);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        idle();
        assertEquals(1, clicks[0]);
    }

}
