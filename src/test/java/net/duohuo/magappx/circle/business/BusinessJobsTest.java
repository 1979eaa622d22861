/*
 * Robolectric tests of the circle business screens: the circle and section detail, the merchant
 * list, the merchant home and the album, store and member screens reached from it. Each test
 * starts from a fresh bare host activity and a builder, or from a tap on merchant 2's home through
 * fromHome. It then checks both the shown views and the server's business state, read back through
 * stored. The two ways of logging in differ: login only writes a user id into the preferences,
 * while loginAs goes through the app's own login. row lays a list out before reading row i,
 * because a list creates its row views only during layout.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Circle business jobs: the circle detail, the merchant, member, album and store rows and the
 * screens that show them, started as UrlSchemeProxy starts them or as the merchant home leads to them.
 */
public class BusinessJobsTest extends AppTestBase {

    /**
     * A bare activity whose shadow records the intents started by the builders; it is recreated
     * before each test.
     */
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Only the user id is written and committed; this is enough for screens that read the current
     * id, without any login request.
     */
    static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.commit();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the host's last builder started, created and shown. */
    private <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Compares values as strings through getString, so a numeric user_id 2 matches "2"; returns
     * null when no record in that business list matches.
     */
    JSONObject stored(String list, String key, String value) {
        for (Object o : server.state.getJSONObject("business").getJSONArray(list)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The screen a tap on merchant 2's home view opens, created and shown. */
    private <T extends Activity> T fromHome(int id, Class<T> type) {
        // Merchant 2 is opened, and the await waits until the home's content layout is visible,
        // since a tap before the data loads would have nothing to open.
        UrlSchemeProxy.userBussinessHome(host).userId(2).go();
        final BusinessHomepageActivity home = started(BusinessHomepageActivity.class);
        await(() -> home.layoutV.getVisibility() == View.VISIBLE);
        home.findViewById(id).performClick();
        idle();
        T screen = Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits for the opened screen's own requests to answer before it is returned.
        answered();
        return screen;
    }

    /** Row i as the list shows it (laid out and attached, so its click handlers run as on a device). */
    static View row(AbsListView list, int i) {
        // Laid out as a 1080×1920 screen. getChildAt counts only the rows created by that layout,
        // so i must fall within the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    @Test
    public void businessInfoShowsTheCircleJoinsAndShares() {
        login(1);
        // typeShare(3) is carried to the screen, and the share then uses 3 as its type.
        // shareCardData is passed as a JSON string with the title and url to share.
        UrlSchemeProxy.BusinessInfo builder = UrlSchemeProxy.businessInfo(host).typeShare(3);
        builder.data("circle_id", "1");
        builder.data("shareCardData", "{\"title\":\"美食商家圈\",\"url\":\"https://app.portal.example/circle/1\"}");
        builder.go();
        final BusinessInfoActivity activity = started(BusinessInfoActivity.class);
        final View root = activity.getRootView();
        await(() -> "美食商家圈".equals(text(root, R.id.circle_name)));
        // The count line shows members and contents from the circle data: 2 members and 12
        // contents.
        assertEquals("成员 2  内容 12", text(root, R.id.circle_count));
        assertEquals(View.VISIBLE, root.findViewById(R.id.business_tag).getVisibility());
        assertEquals("加入圈子", text(root, R.id.join_text));

        // With user 1 logged in, the join tap changes the label to joined and marks the circle as
        // joined on the server.
        root.findViewById(R.id.join_text).performClick();
        await(() -> "已加入".equals(text(root, R.id.join_text)));
        assertTrue(stored("circles", "circle_id", "1").getBooleanValue("isjoined"));

        // The share button shares the page's share data with the typeShare extra as its type.
        root.findViewById(R.id.circle_share).performClick();
        assertEquals(3, activity.share.type);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share opens a popup window; its friend target reports success through a toast.
        window.getContentView().findViewById(R.id.wx_friend).performClick();
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessInfoWithFidShowsTheSectionAndItsChildren() {
        UrlSchemeProxy.BusinessInfo builder = UrlSchemeProxy.businessInfo(host).typeShare(2);
        builder.data("circle_id", "1");
        // With a fid, the section view is used: the thread box replaces the show box, and the
        // section's two child sorts are listed in order.
        builder.data("fid", "10");
        builder.go();
        BusinessInfoActivity activity = started(BusinessInfoActivity.class);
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
        UrlSchemeProxy.BusinessInfo builder = UrlSchemeProxy.businessInfo(host).typeShare(0);
        // Circle 99 does not exist, so the name stays empty.
        builder.data("circle_id", "99");
        builder.go();
        BusinessInfoActivity activity = started(BusinessInfoActivity.class);
        answered();
        View root = activity.getRootView();
        assertEquals("", text(root, R.id.circle_name));
        // The join bar has no data, so a tap sends nothing.
        root.findViewById(R.id.join_text).performClick();
        idle();
        // Only the one detail request was logged, so the join tap on an empty bar sent nothing.
        assertEquals(1, server.log.size());
        assertEquals(View.GONE, root.findViewById(R.id.circle_share).getVisibility());
    }

    @Test
    public void albumTapOpensTheViewerAtThatPicture() {
        PhotoShopActivity album = fromHome(R.id.photo_layout, PhotoShopActivity.class);
        assertEquals("老王火锅", album.getTitle().toString());
        // The picture grid is the root's second child and holds the merchant's three pictures.
        GridView grid = (GridView) ((ViewGroup) album.getRootView()).getChildAt(1);
        assertEquals(3, grid.getCount());
        row(grid, 1).findViewById(R.id.pic).performClick();
        idle();
        Intent next = shadowOf(album).getNextStartedActivity();
        // The tap passes the 0-based position 1, and the viewer shows it 1-based over the total,
        // as "2/3", with that picture's description.
        assertEquals(1, next.getIntExtra("position", -1));
        LookPicDesActivity viewer = Robolectric.buildActivity(LookPicDesActivity.class, next).setup().get();
        assertEquals("2/3", text(viewer.getRootView(), R.id.pic_index));
        assertEquals("包间", text(viewer.getRootView(), R.id.pic_des));
    }

    @Test
    public void storeTapOpensTheMapWithThatStore() {
        StoreActivity stores = fromHome(R.id.address_layout, StoreActivity.class);
        View row = row((ListView) stores.findViewById(R.id.listview), 1);
        // Row 1 is the second store; its title is the merchant name with the branch, and its
        // content is the address.
        assertEquals("老王火锅(长江路店)", text(row, net.duohuo.core.R.id.title));
        assertEquals("长江路20号", text(row, net.duohuo.core.R.id.content));
        row.findViewById(R.id.layout).performClick();
        idle();
        ChatMapActivity map = Robolectric.buildActivity(ChatMapActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        assertEquals("老王火锅(长江路店)", text(map.getRootView(), R.id.map_title));
        // The map screen shows the store's title and its position as latitude and longitude joined
        // by a comma, for example "31.86, 117.28".
        assertEquals("31.86, 117.28", text(map.getRootView(), R.id.map_position));
    }

    @Test
    public void membersFollowTheOwnersAdminChangesAndDeletes() {
        UrlSchemeProxy.businessMember(host).circle_id(1).fid(10).go();
        final BusinessMemberActivity activity = started(BusinessMemberActivity.class);
        final ListView list = activity.findViewById(R.id.listview);
        await(() -> activity.adapter.getCount() == 2);
        assertEquals("alice", text(row(list, 0), R.id.user_name));
        assertEquals("设置管理员", text(row(list, 0), R.id.setAdmin));
        // Row 0 (alice) is not a manager and offers to set one; row 1 already is and offers to
        // cancel.
        assertEquals("取消管理员", text(row(list, 1), R.id.setAdmin));

        // Logged out: the login screen opens first.
        row(list, 0).findViewById(R.id.setAdmin).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A member who does not own the circle is refused.
        loginAs("alice", "alice123");
        row(list, 0).findViewById(R.id.setAdmin).performClick();
        answered();
        assertEquals("没有管理权限", ShadowToast.getTextOfLatestToast());
        assertFalse(stored("members", "user_id", "2").getBooleanValue("is_manager"));

        // tester owns the circle, so the tap sets alice as manager. row relays the list, so the
        // label read next comes from the re-bound row.
        loginAs("tester", "123456");
        row(list, 0).findViewById(R.id.setAdmin).performClick();
        await(() -> "取消管理员".equals(text(row(list, 0), R.id.setAdmin)));
        assertTrue(stored("members", "user_id", "2").getBooleanValue("is_manager"));
        // the re-read row, no longer a manager's, offers to set one again
        row(list, 0).findViewById(R.id.setAdmin).performClick();
        await(() -> "设置管理员".equals(text(row(list, 0), R.id.setAdmin)));
        assertFalse(stored("members", "user_id", "2").getBooleanValue("is_manager"));

        // Deleting row 0 removes alice on the server, and bob moves up to row 0.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        await(() -> activity.adapter.getCount() == 1);
        assertEquals("bob", text(row(list, 0), R.id.user_name));
        assertNull(stored("members", "user_id", "2"));
    }

    @Test
    public void membersOfferNoAdminOrDeleteToANonOwner() {
        loginAs("alice", "alice123");
        UrlSchemeProxy.businessMember(host).circle_id(1).fid(10).go();
        final BusinessMemberActivity activity = started(BusinessMemberActivity.class);
        final ListView list = activity.findViewById(R.id.listview);
        await(() -> activity.adapter.getCount() == 2);
        // For a non-owner, each of the two rows hides both the admin and the delete buttons.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, row(list, i).findViewById(R.id.setAdmin).getVisibility());
            assertEquals(View.GONE, row(list, i).findViewById(R.id.btnDelete).getVisibility());
        }
    }

    @Test
    public void businessListShowsTheCircleMerchantsAndLeadsOn() {
        UrlSchemeProxy.businessCircle(host).circleId(1).go();
        final BusinessListActivity activity = started(BusinessListActivity.class);
        await(() -> activity.adapter.getCount() == 2);
        assertEquals("美食商家圈", activity.naviBackText.getText().toString());
        // The title is the circle name, and the floating ad shows once the list has loaded.
        assertEquals(View.VISIBLE, activity.floatAdV.getVisibility());

        View wang = row(activity.listView, 0);
        View tian = row(activity.listView, 1);
        assertEquals("老王火锅", text(wang, net.duohuo.core.R.id.title));
        assertEquals("5喜欢", text(wang, R.id.like));
        assertEquals(View.VISIBLE, wang.findViewById(R.id.distance).getVisibility());
        ViewGroup tags = wang.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        // Each tag takes its text color from its own data, so the two tags differ.
        assertEquals(Color.parseColor("#3CC47C"), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF6B9D"), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        // The second merchant has no description or distance, so both views are gone.
        assertEquals(View.GONE, tian.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, tian.findViewById(R.id.distance).getVisibility());

        wang.performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The merchant's user home is opened with the flag that shows its business home; both are
        // string extras.
        assertEquals("2", home.getStringExtra("userId"));
        assertEquals("1", home.getStringExtra("openBusinessHome"));
        // A merchant without a business home does not open one.
        tian.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.detailV.performClick();
        idle();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), info.getComponent().getClassName());
        // The detail link carries typeShare "3", the circle id and the share card whose url names
        // the circle.
        assertEquals("3", info.getStringExtra("typeShare"));
        assertEquals("1", info.getStringExtra("circle_id"));
        assertTrue(info.getStringExtra("shareCardData").contains("https://app.portal.example/circle/1"));
    }

    @Test
    public void businessListOfAnUnknownCircleHasNothingToShare() {
        UrlSchemeProxy.businessCircle(host).circleId(99).go();
        BusinessListActivity activity = started(BusinessListActivity.class);
        answered();
        assertEquals(0, activity.adapter.getCount());
        // The share has no data before the list loads, so the tap only shows the loading toast.
        activity.shareV.performClick();
        idle();
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessHomeShowsTheMerchantAndFollows() {
        login(1);
        UrlSchemeProxy.userBussinessHome(host).userId(2).go();
        final BusinessHomepageActivity activity = started(BusinessHomepageActivity.class);
        await(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        assertEquals("老王火锅", activity.storeName.getText().toString());
        assertEquals("5喜欢", activity.clickCount.getText().toString());
        // The store count and the one coupon card come from merchant 2's data, along with 3
        // pictures and 2 tags.
        assertEquals("共2家门店", activity.shopCount.getText().toString());
        assertEquals(1, activity.youhuiCardView.getChildCount());
        assertEquals(3, activity.pivView.getChildCount());
        assertEquals(2, activity.topicFlowLayoutV.getChildCount());
        assertEquals("关注", activity.attentionTextV.getText().toString());
        // The takeaway shop: 4.5 lights four stars of five; its order button opens the shop's link.
        View root = activity.getRootView();
        assertEquals("4.5分", text(root, R.id.score));
        assertEquals(R.drawable.business_star_on, shadowOf(((ImageView) root.findViewById(R.id.score_img4)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.business_star_off, shadowOf(((ImageView) root.findViewById(R.id.score_img5)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, root.findViewById(R.id.coupon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.promotion).getVisibility());
        root.findViewById(R.id.order).performClick();
        idle();
        assertEquals("https://app.portal.example/shop/2", shadowOf(activity).getNextStartedActivity().getDataString());

        // Following the merchant labels the button as followed and marks circle 1 as joined on the
        // server.
        activity.findViewById(R.id.guanzhu_layout).performClick();
        await(() -> "已关注".equals(activity.attentionTextV.getText().toString()));
        assertTrue(stored("circles", "circle_id", "1").getBooleanValue("isjoined"));
    }

    @Test
    public void businessHomeOfAnUnknownMerchantStaysHidden() {
        UrlSchemeProxy.userBussinessHome(host).userId(99).go();
        BusinessHomepageActivity activity = started(BusinessHomepageActivity.class);
        answered();
        // For an unknown merchant, the content layout never becomes visible, and the server's
        // error appears as a toast.
        assertEquals(View.GONE, activity.layoutV.getVisibility());
        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessHomeWithoutShopOrAlbum() {
        UrlSchemeProxy.userBussinessHome(host).userId(3).go();
        final BusinessHomepageActivity activity = started(BusinessHomepageActivity.class);
        await(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        // Merchant 3 has no shop and no album, so the shop view is gone and the picture error view
        // is shown instead.
        assertEquals(View.GONE, activity.findViewById(R.id.shop_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_error_view).getVisibility());
    }
}
