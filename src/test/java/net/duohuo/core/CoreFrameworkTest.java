/*
 * Exercises the core framework against the local server that AppTestBase starts: Net requests,
 * uploads and downloads, DataPageAdapter paging, caching and registered types, EventBus delivery,
 * DhDB saving and querying, injection through generated proxies, ActivityManager unwinding, the
 * confirm dialog and ThreadWorker. Answers arrive on other threads. Each callback stores its value
 * in a one-element array, and the test polls that array with await, which idles the main looper
 * until the condition holds.
 */
package net.duohuo.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The framework rules the jobs rest on, through the real classes and the stand-in server. */
public class CoreFrameworkTest extends AppTestBase {

    /** One row of a list: its name in a TextView. */
    public static class NameView extends DataView<JSONObject> {
        /**
         * The root is a bare TextView, so tests read a row's text by casting what getView returns.
         */
        public NameView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        /**
         * Sets the row's text from its "name" field, which is the value the paging tests compare.
         */
        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(data.getString("name"));
        }
    }

    /**
     * Unlike Person it has an id field; the test updates a queried instance of it with db.update.
     */
    public static class Visit {
        public int id;
        public String code;
        public String url;
        public long timestamp;
    }

    /** No id field: DhDB keys it by a hidden column. */
    public static class Person {
        public String contactId;
        public int contactType;
        public String head;
    }

    /** The params of the last request the server got. */
    private JSONObject lastParams() {
        // Reads the newest entry of the server's request log, so it reflects whichever request ran
        // last, including requests the adapter sent on its own.
        return server.log.getJSONObject(server.log.size() - 1).getJSONObject("params");
    }

    /** The topics list (西湖, 西湖美食, 摄影, 跑步) is written with the app's host: Net sends it to server.host. */
    @Test
    public void netSendsToServerHostWithoutNullParamsAndAppendsToQuery() {
        // A one-element array lets the anonymous Task store a result that the test thread then
        // polls.
        final Result[] got = new Result[1];
        // The null "page" is left out of the request, while step 5 arrives as the string "5". The
        // keyword in the URL narrows the four topics to the two that contain it.
        Net.url(API.Show.allTopicSearch + "?keyword=西湖").param("step", 5).param("page", null).showProgress(false)
                .get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        got[0] = result;
                    }
                });
        await(() -> got[0] != null);
        assertTrue(got[0].success());
        assertEquals(2, got[0].getList().size()); // 西湖, 西湖美食
        assertEquals("5", lastParams().getString("step"));
        assertFalse(lastParams().containsKey("page"));
    }

    @Test
    public void failedAnswerToastsItsMsgStillReachesOnResultAndStopsTheIcon() {
        // A started activity gives the LoadingIcon's ImageView a real context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingIcon icon = new LoadingIcon(new ImageView(activity));
        final Result[] got = new Result[1];
        // With the wrong password the server answers with code 1003 and the message 密码错误. Net
        // shows that message as a toast and still passes the result to onResult.
        Net.url(API.User.login).param("account", "tester").param("password", "wrong").loading(icon)
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        got[0] = result;
                    }
                });
        // The icon is already turning as soon as post returns, before any answer.
        assertTrue(icon.isLoading());
        await(() -> got[0] != null);
        assertFalse(got[0].success());
        assertEquals("1003", got[0].code());
        assertEquals(0, got[0].getList().size());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The failed answer alone is enough to stop the icon.
        assertFalse(icon.isLoading());

        // a refused connection ends in onError, and the icon stops too
        server.stop();
        final boolean[] error = new boolean[1];
        // The icon is restarted by hand, so the final assert shows that onError stopped it again.
        icon.loading();
        Net.url(API.User.login).loading(icon).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }

            @Override
            public void onError() {
                error[0] = true;
            }
        });
        await(() -> error[0]);
        assertFalse(icon.isLoading());
    }

    @Test
    public void uploadSendsFilePartsAndDownloadReportsProgress() throws Exception {
        // A 20000-byte file of zeros in the app's cache dir, sent as the request's file part.
        File pic = new File(Ioc.getApplicationContext().getCacheDir(), "pic.jpg");
        Files.write(pic.toPath(), new byte[20000]);
        final Result[] up = new Result[1];
        // A File value becomes a file part of the upload. The int user_id is sent beside it and
        // stored as the string "1".
        Net.url(API.Circle.uploadPicNew).param("file", pic).param("user_id", 1).upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                up[0] = result;
            }
        });
        await(() -> up[0] != null);
        assertTrue(up[0].success());
        // Reads back what the server recorded for the attachment, to check its file name and
        // user_id.
        JSONObject stored = server.state.getJSONObject("core").getJSONArray("attachments").getJSONObject(0);
        assertEquals("pic.jpg", stored.getString("name"));
        assertEquals("1", stored.getString("user_id"));

        // an attachment file the user area serves
        JSONObject file = server.state.getJSONObject("user").getJSONArray("files").getJSONObject(0);
        // The served file is kept base64-encoded in the server state. Decoding it gives the exact
        // bytes the download must reproduce.
        byte[] bytes = Base64.getDecoder().decode(file.getString("content"));
        final List<long[]> progress = new ArrayList<>();
        final File[] done = new File[1];
        File to = new File(Ioc.getApplicationContext().getCacheDir(), "down/report.pdf");
        Net.url(API.basePre + file.getString("path").substring(1))
                .download(to.getAbsolutePath(), new Task<File>() {
                    @Override
                    public void onProgress(long finished, long max) {
                        // Each call reports bytes finished and the total. For an n-byte file the
                        // last call must be (n, n).
                        progress.add(new long[]{finished, max});
                    }

                    @Override
                    public void onResult(File file) {
                        done[0] = file;
                    }
                });
        await(() -> done[0] != null);
        assertArrayEquals(bytes, Files.readAllBytes(done[0].toPath()));
        assertArrayEquals(new long[]{bytes.length, bytes.length}, progress.get(progress.size() - 1));
    }

    @Test
    public void dataPageAdapterPagesByStepUntilAShortPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // There is no type name here, so getItem returns the raw JSONObject. An adapter built from
        // a registered type returns TypeBean items instead.
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.Show.allTopicSearch, JSONObject.class, NameView.class);
        // step is the page size. With four topics and step 3, page 1 holds three rows and page 2
        // holds one. A page shorter than step ends the paging.
        adapter.param("step", 3);
        final List<Integer> pages = new ArrayList<>();
        // The callback runs with the page number after each successful load, so the list counts
        // finished loads.
        adapter.addOnLoadSuccessCallBack((task, page) -> pages.add(page));
        adapter.next();
        await(() -> pages.size() == 1);
        assertEquals(3, adapter.getCount());
        assertEquals("西湖", ((TextView) adapter.getView(0, null, null)).getText().toString());
        adapter.next();
        await(() -> pages.size() == 2);
        assertEquals(4, adapter.getCount());
        assertEquals("跑步", ((JSONObject) adapter.getItem(3)).getString("name"));
        assertFalse(adapter.hasMore());
        // The second request carried page 2 with the same step.
        assertEquals("2", lastParams().getString("page"));
        assertEquals("3", lastParams().getString("step"));
        int requests = server.log.size();
        // With no pages left, next sends nothing: the log size stays the same after idling.
        adapter.next();
        idle();
        assertEquals(requests, server.log.size());
        assertEquals("[1, 2]", pages.toString());

        // a param narrows the list, refresh (from another thread) starts over, param(k, null) removes it
        adapter.param("keyword", "西湖");
        // refresh called from a background thread still restarts at page 1. With the keyword 西湖,
        // that leaves the two matching topics.
        new Thread(adapter::refresh).start();
        await(() -> pages.size() == 3);
        assertEquals(2, adapter.getCount());
        // param(k, null) drops the keyword. The next refresh reloads page 1 with step 3, giving
        // three of the four rows.
        adapter.param("keyword", null);
        adapter.refresh();
        await(() -> pages.size() == 4);
        assertEquals(3, adapter.getCount());
        assertEquals(Integer.valueOf(1), pages.get(3));
        assertFalse(lastParams().containsKey("keyword"));
    }

    @Test
    public void dataBuilderTypeAndCallbacksSetAfterNextApplyToTheAnswer() {
        // Registers a type name with its model and view classes, so an adapter built from the name
        // alone knows both. Its items come back as TypeBean, holding the type and the data.
        DataPageAdapter.registerType("test_name", JSONObject.class, NameView.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataPageAdapter adapter = new DataPageAdapter(activity, API.Show.allTopicSearch, "test_name");
        // next runs before the builder and callback are set. The test shows they still apply to
        // this first answer, because the answer arrives after they are set.
        adapter.next();
        // A single page only, so hasMore is false after the one load.
        adapter.singlePage();
        // The builder decides which rows of the answer become items. Here only even ids are kept,
        // leaving two of the four topics, the first being 西湖美食.
        adapter.setDataBuilder((result, page) -> {
            List<JSONObject> even = new ArrayList<>();
            for (int i = 0; i < result.getList().size(); i++) {
                if (result.getList().getJSONObject(i).getIntValue("id") % 2 == 0) {
                    even.add(result.getList().getJSONObject(i));
                }
            }
            return even;
        });
        final Task[] loaded = new Task[1];
        adapter.addOnLoadSuccessCallBack((task, page) -> loaded[0] = task);
        await(() -> loaded[0] != null);
        assertTrue(loaded[0].getResult().success());
        assertEquals(2, adapter.getCount());
        TypeBean row = (TypeBean) adapter.getItem(0);
        assertEquals("test_name", row.type);
        assertEquals("西湖美食", ((JSONObject) row.data).getString("name"));
        assertEquals("西湖美食", ((TextView) adapter.getView(0, null, null)).getText().toString());
        assertFalse(adapter.hasMore());
    }

    @Test
    public void cachedFirstPageIsShownWhenTheServerIsGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataPageAdapter first = new DataPageAdapter(activity, API.Show.allTopicSearch, JSONObject.class, NameView.class);
        // cache keeps the first page, so a later adapter for the same URL can show it.
        first.cache();
        first.next();
        await(() -> first.getCount() == 4);
        // Once the server is stopped, the second adapter can only get its four rows from the
        // cache.
        server.stop();

        DataPageAdapter again = new DataPageAdapter(activity, API.Show.allTopicSearch, JSONObject.class, NameView.class);
        again.cache();
        again.next();
        await(() -> again.getCount() == 4);
        assertEquals("西湖", ((JSONObject) again.getItem(0)).getString("name"));
    }

    /** A listener that notes its name and the number of params of each event it gets. */
    private static OnEventListener noting(final List<String> heard, final String name) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A listener named A that gets an event with params "x" and 2 records "A2".
                heard.add(name + event.getParams().length);
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void eventsGoToListenersOrWaitUntilClearedOrHeard() {
        EventBus bus = Ioc.get(EventBus.class);
        final List<String> heard = new ArrayList<>();
        // Listeners are keyed by event name and tag.
        bus.registerListener("loginSuccess", "A", noting(heard, "old"));
        // the same (event, tag) replaces the listener
        bus.registerListener("loginSuccess", "A", noting(heard, "A"));
        // Fires the event with two params. Only the replacing listener hears it, recorded as A2.
        bus.fireEvent("loginSuccess", "x", 2);
        idle();
        assertEquals("[A2]", heard.toString());

        bus.unregisterListener("loginSuccess", "A");
        bus.fireEvent("loginSuccess");   // nobody listens: kept
        bus.fireEvent("loginOut");       // nobody listens, then cleared
        bus.clearEvents("loginOut");
        // Registering after the fire delivers the held loginSuccess event with no params (B0). The
        // cleared loginOut never reaches "out".
        bus.registerListener("loginSuccess", "B", noting(heard, "B"));
        bus.registerListener("loginOut", "B", noting(heard, "out"));
        idle();
        assertEquals("[A2, B0]", heard.toString());
    }

    @Test
    public void dhdbSaveUpsertsAndQueriesKeepTheGivenOrder() {
        DhDB db = Ioc.get(DhDB.class);
        // Ioc returns the same DhDB whether it is asked with or without the application context.
        assertSame(db, Ioc.get(Ioc.getApplicationContext(), DhDB.class));
        // Saves three visits: u0, u1 and u2, with timestamps 100, 99 and 98.
        for (int i = 0; i < 3; i++) {
            Visit v = new Visit();
            v.code = "app";
            v.url = "u" + i;
            v.timestamp = 100 - i;
            db.save(v);
        }
        // The where clause takes ? placeholders, filled by the values that follow, in order.
        Visit v1 = db.queryFrist(Visit.class, "url = ? and code = ?", "u1", "app");
        // Raising u1 to 500 makes the ascending order u2 (98), u0 (99), u1 (500).
        v1.timestamp = 500;
        db.update(v1);
        // The where string may carry order by and LIMIT after the condition, and the returned list
        // keeps that order.
        List<Visit> ordered = db.queryList(Visit.class, "code = ?  order by timestamp asc LIMIT 0 , 200", "app");
        assertEquals(3, ordered.size());
        assertEquals("u2", ordered.get(0).url);
        assertEquals("u1", ordered.get(2).url);
        // queryFrist honours the same ordering and returns the row with the smallest timestamp.
        assertEquals("u2", db.queryFrist(Visit.class, "code = ?  order by timestamp asc LIMIT 0 , 200", "app").url);

        Person p = new Person();
        p.contactId = "7";
        p.contactType = 2;
        p.head = "h1";
        db.save(p);
        // The int 2 is passed as the value for contactType, beside the string "7".
        Person loaded = db.queryFrist(Person.class, "contactId=? and contactType=?", "7", 2);
        loaded.head = "h2";
        db.save(loaded);      // a loaded row is replaced, not copied
        // A null where clause returns every row of the table.
        List<Person> people = db.queryList(Person.class, null);
        assertEquals(1, people.size());
        assertEquals("h2", people.get(0).head);
        // A query with no match returns null.
        assertNull(db.queryFrist(Person.class, "contactId=?", "8"));
    }

    @Test
    public void proxyOrSuperclassProxyInjectsAfterBindingAndPopUntilUnwinds() {
        // The extra is sent as circle_id. The proxy falls back to this underscored key when the
        // camel-case key is absent.
        Intent intent = new Intent(Ioc.getApplicationContext(), InjectTestActivity.class).putExtra("circle_id", "12");
        InjectTestActivity proxied = Robolectric.buildActivity(InjectTestActivity.class, intent).setup().get();
        assertEquals("12", proxied.circleId);
        // No type extra was sent, so the default "all" applies.
        assertEquals("all", proxied.type);
        // missing has no default and no extra, so it stays null.
        assertNull(proxied.missing);
        assertSame(Ioc.get(EventBus.class), proxied.bus);
        // ClickAlpha puts a touch listener on the bound title view, so the view must be bound
        // before injection runs.
        assertNotNull(shadowOf(proxied.titleV).getOnTouchListener());

        // Subclass has no proxy of its own. Its superclass's proxy fills the same fields, here
        // from the camel-case key.
        intent = new Intent(Ioc.getApplicationContext(), InjectTestActivity.Subclass.class).putExtra("circleId", "5");
        InjectTestActivity subclass = Robolectric.buildActivity(InjectTestActivity.Subclass.class, intent).setup().get();
        assertEquals("5", subclass.circleId);
        assertEquals("all", subclass.type);
        assertSame(Ioc.get(EventBus.class), subclass.bus);

        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        // The stack is proxied, subclass, top. popUntil finishes top and the Subclass instance and
        // stops at proxied, so an instance of a subclass does not count as the target class.
        Ioc.get(ActivityManager.class).popUntil(InjectTestActivity.class);
        assertTrue(top.isFinishing());
        assertTrue(subclass.isFinishing());
        assertFalse(proxied.isFinishing());
    }

    @Test
    public void confirmReportsMinusOneAndWorkerEndsWithAStateOtherThanOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] which = {0};
        // The callback gets which button was pressed. The positive button gives -1, the value of
        // DialogInterface.BUTTON_POSITIVE.
        Ioc.get(IDialog.class).showDialog(activity, "提示", "确定删除吗？", w -> which[0] = w);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(-1, which[0]);

        final List<String> ui = new ArrayList<>();
        // doInBackground hands 3, 2 and 1 to the UI with state 1 through transfer. After it
        // returns, doInUI runs once more with a state other than 1, recorded as "done".
        ThreadWorker.execute(new net.duohuo.core.thread.Task(activity) {
            @Override
            public void doInBackground() {
                for (int i = 0; i < 3; i++) {
                    transfer(3 - i, 1);
                }
            }

            @Override
            public void doInUI(Object transfer, Integer state) {
                ui.add(state == 1 ? String.valueOf(transfer) : "done");
            }
        });
        await(() -> ui.contains("done"));
        assertEquals("[3, 2, 1, done]", ui.toString());
    }
}
