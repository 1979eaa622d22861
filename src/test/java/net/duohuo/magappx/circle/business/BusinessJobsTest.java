package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.dataview.GridViewPhotoDataView;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J50 and the rows of J51 that need no routing: circle detail, photo and store rows. */
public class BusinessJobsTest extends AppTestBase {

    /** The intent UrlSchemeProxy.businessInfo(ctx).typeShare(v) builds; callers add the rest with data(). */
    static Intent businessInfo(String typeShare) {
        return new Intent(RuntimeEnvironment.getApplication(), BusinessInfoActivity.class).putExtra("typeShare", typeShare);
    }

    static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.commit();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    JSONObject stored(String list, String key, String value) {
        for (Object o : server.state.getJSONObject("business").getJSONArray(list)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void businessInfoShowsTheCircleJoinsAndShares() {
        login(1);
        Intent intent = businessInfo("3").putExtra("circle_id", "1")
                .putExtra("shareCardData", "{\"title\":\"美食商家圈\",\"url\":\"https://app.portal.example/circle/1\"}");
        final BusinessInfoActivity activity = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup().get();
        final View root = activity.getRootView();
        await(() -> "美食商家圈".equals(text(root, R.id.circle_name)));
        assertEquals("成员 2  内容 12", text(root, R.id.circle_count));
        assertEquals(View.VISIBLE, root.findViewById(R.id.business_tag).getVisibility());
        assertEquals("加入圈子", text(root, R.id.join_text));

        root.findViewById(R.id.join_text).performClick();
        await(() -> "已加入".equals(text(root, R.id.join_text)));
        assertTrue(stored("circles", "circle_id", "1").getBooleanValue("isjoined"));

        // The share button shares the page's share data with the typeShare extra as its type.
        root.findViewById(R.id.circle_share).performClick();
        assertEquals(3, activity.share.type);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.wx_friend).performClick();
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessInfoWithFidShowsTheSectionAndItsChildren() {
        // A link may carry the extra as "type_share"; the injected typeShare reads either key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessInfoActivity.class)
                .putExtra("type_share", "2").putExtra("circle_id", "1").putExtra("fid", "10");
        BusinessInfoActivity activity = Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup().get();
        final View root = activity.getRootView();
        await(() -> "餐饮".equals(text(root, R.id.forum_name)));
        assertEquals(View.VISIBLE, activity.threadBoxV.getVisibility());
        assertEquals(View.GONE, activity.showBoxV.getVisibility());
        assertEquals(View.VISIBLE, activity.childTitle.getVisibility());
        LinearListView childs = activity.childsV;
        assertEquals(2, childs.getChildCount());
        assertEquals("火锅", text(childs.getChildAt(0), R.id.sort_name));
        assertEquals("甜品", text(childs.getChildAt(1), R.id.sort_name));
        // No share data: no share button.
        assertEquals(View.GONE, root.findViewById(R.id.forum_share).getVisibility());
    }

    @Test
    public void businessInfoOfAnUnknownCircleStaysEmpty() {
        BusinessInfoActivity activity = Robolectric.buildActivity(BusinessInfoActivity.class,
                businessInfo("0").putExtra("circle_id", "99")).setup().get();
        await(() -> server.log.size() > 0);
        idle();
        View root = activity.getRootView();
        assertEquals("", text(root, R.id.circle_name));
        // The join bar has no data, so a tap sends nothing.
        root.findViewById(R.id.join_text).performClick();
        idle();
        assertEquals(1, server.log.size());
        assertEquals(View.GONE, root.findViewById(R.id.circle_share).getVisibility());
    }

    /** A list hosting rows the way their screens do: one DataPageAdapter on a ListView. */
    static ListView list(Activity activity, DataPageAdapter adapter) {
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        adapter.next();
        return list;
    }

    /** Row i as the list shows it (laid out and attached, so its click handlers run as on a device). */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    @Test
    public void photoRowsOpenTheViewerAtTheTappedPhoto() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A photo row reads its neighbours as TypeBeans, so its list is a typed one.
        DataPageAdapter.registerType("photo_shop_item", GridViewPhotoItem.class, GridViewPhotoDataView.class);
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.Business.businessPhoto, "photo_shop_item");
        adapter.param("user_id", 2);
        ListView list = list(activity, adapter);
        await(() -> adapter.getCount() == 3);
        row(list, 1).findViewById(R.id.pic).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookPicDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(3, ((List<?>) next.getSerializableExtra("picList")).size());

        LookPicDesActivity viewer = Robolectric.buildActivity(LookPicDesActivity.class, next).setup().get();
        assertEquals("2/3", text(viewer.getRootView(), R.id.pic_index));
        assertEquals("包间", text(viewer.getRootView(), R.id.pic_des));
    }

    @Test
    public void storeRowsOpenTheMapWhichNeedsAMapApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.Business.businessStore, StoreItem.class, StoreDataView.class);
        adapter.param("user_id", 2);
        ListView list = list(activity, adapter);
        await(() -> adapter.getCount() == 2);
        View row = row(list, 1);
        assertEquals("老王火锅(长江路店)", text(row, net.duohuo.core.R.id.title));
        assertEquals("长江路20号", text(row, net.duohuo.core.R.id.content));
        row.findViewById(R.id.layout).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31.86, next.getDoubleExtra("latitude", 0), 1e-9);
        assertTrue(next.getBooleanExtra("isWatching", false));

        ChatMapActivity map = Robolectric.buildActivity(ChatMapActivity.class, next).setup().get();
        assertEquals("老王火锅(长江路店)", text(map.getRootView(), R.id.map_title));
        // Nothing here handles geo: links, so navigation only says so.
        map.findViewById(R.id.map_navigate).performClick();
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(map).getNextStartedActivity());
    }
}
