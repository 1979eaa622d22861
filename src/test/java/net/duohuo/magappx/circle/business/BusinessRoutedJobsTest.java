package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.business.BusinessJobsTest.list;
import static net.duohuo.magappx.circle.business.BusinessJobsTest.login;
import static net.duohuo.magappx.circle.business.BusinessJobsTest.row;
import static net.duohuo.magappx.circle.business.BusinessJobsTest.text;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestBase;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.dataview.BusinessMemberDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J51 rows that route (merchant, member) and the J54 screens, started through UrlSchemeProxy. */
public class BusinessRoutedJobsTest extends AppTestBase {

    JSONObject stored(String list, String key, String value) {
        for (Object o : server.state.getJSONObject("business").getJSONArray(list)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    Activity from() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void businessListShowsTheCircleMerchantsAndLeadsOn() {
        Activity from = from();
        UrlSchemeProxy.businessCircle(from).circleId(1).go();
        final BusinessListActivity activity = Robolectric.buildActivity(BusinessListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> activity.adapter.getCount() == 2);
        assertEquals("美食商家圈", activity.naviBackText.getText().toString());
        assertEquals(View.VISIBLE, activity.floatAdV.getVisibility());

        View wang = row(activity.listView, 0);
        View tian = row(activity.listView, 1);
        assertEquals("老王火锅", text(wang, net.duohuo.core.R.id.title));
        assertEquals("5喜欢", text(wang, R.id.like));
        assertEquals(View.VISIBLE, wang.findViewById(R.id.distance).getVisibility());
        ViewGroup tags = (ViewGroup) wang.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals(Color.parseColor("#3CC47C"), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF6B9D"), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        assertEquals(View.GONE, tian.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, tian.findViewById(R.id.distance).getVisibility());

        wang.performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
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
        assertEquals("3", info.getStringExtra("typeShare"));
        assertEquals("1", info.getStringExtra("circle_id"));
        assertTrue(info.getStringExtra("shareCardData").contains("https://app.portal.example/circle/1"));
    }

    @Test
    public void businessListOfAnUnknownCircleHasNothingToShare() {
        Activity from = from();
        UrlSchemeProxy.businessCircle(from).circleId(99).go();
        BusinessListActivity activity = Robolectric.buildActivity(BusinessListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> server.log.size() > 0);
        idle();
        assertEquals(0, activity.adapter.getCount());
        activity.shareV.performClick();
        idle();
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberRowsSetAdminsAfterLoginAndDelete() {
        Activity activity = from();
        final DataPageAdapter adapter = new DataPageAdapter(activity, API.Business.businessFans, ShowMember.class, BusinessMemberDataView.class);
        adapter.param("circle_id", 1);
        ListView list = list(activity, adapter);
        await(() -> adapter.getCount() == 2);
        View alice = row(list, 0);
        View bob = row(list, 1);
        assertEquals("alice", text(alice, R.id.user_name));
        assertEquals("设置管理员", text(alice, R.id.setAdmin));
        assertEquals("取消管理员", text(bob, R.id.setAdmin));
        // A manager's row reused for a non-manager says "设置管理员" again.
        adapter.getView(0, bob, list);
        assertEquals("设置管理员", text(bob, R.id.setAdmin));

        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("businessManagerChange", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return super.doInUI(event);
            }
        });
        // Logged out: the login screen opens and nothing is sent.
        alice.findViewById(R.id.setAdmin).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(stored("members", "user_id", "2").getBooleanValue("is_manager"));

        login(1);
        alice.findViewById(R.id.setAdmin).performClick();
        await(() -> fired[0] == 1);
        assertTrue(stored("members", "user_id", "2").getBooleanValue("is_manager"));

        alice.findViewById(R.id.btnDelete).performClick();
        await(() -> fired[0] == 2);
        assertNull(stored("members", "user_id", "2"));
    }

    @Test
    public void businessHomeShowsTheMerchantAndTogglesLikeAndFollow() {
        login(1);
        Activity from = from();
        UrlSchemeProxy.userBussinessHome(from).userId(2).go();
        final BusinessHomepageActivity activity = Robolectric.buildActivity(BusinessHomepageActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        assertEquals("老王火锅", activity.storeName.getText().toString());
        assertEquals("5喜欢", activity.clickCount.getText().toString());
        assertEquals("共2家门店", activity.shopCount.getText().toString());
        assertEquals(1, activity.youhuiCardView.getChildCount());
        assertEquals(3, activity.pivView.getChildCount());
        assertEquals(2, activity.topicFlowLayoutV.getChildCount());
        assertEquals("关注", activity.attentionTextV.getText().toString());

        activity.findViewById(R.id.like_view).performClick();
        await(() -> "6喜欢".equals(activity.clickCount.getText().toString()));
        assertTrue(stored("merchants", "user_id", "2").getBooleanValue("is_like"));
        idle();
        activity.findViewById(R.id.guanzhu_layout).performClick();
        await(() -> "已关注".equals(activity.attentionTextV.getText().toString()));
        assertTrue(stored("circles", "circle_id", "1").getBooleanValue("isjoined"));
        idle();
        activity.findViewById(R.id.address_layout).performClick();
        idle();
        Intent stores = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals("2", stores.getStringExtra("userId"));
    }

    @Test
    public void businessHomeOfAnUnknownMerchantStaysHidden() {
        Activity from = from();
        UrlSchemeProxy.userBussinessHome(from).userId(99).go();
        BusinessHomepageActivity activity = Robolectric.buildActivity(BusinessHomepageActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> server.log.size() > 0);
        idle();
        assertEquals(View.GONE, activity.layoutV.getVisibility());
        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessHomeDataViewShowsTheTakeawayShop() {
        Activity activity = from();
        BusinessHomeDataView view = new BusinessHomeDataView(activity);
        View root = view.getRootView();
        activity.setContentView(root);
        view.setData(JSON.parseObject(stored("merchants", "user_id", "2").toJSONString(), BusinessHomeItem.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.shop_view).getVisibility());
        assertEquals("4.5分", text(root, R.id.score));
        // 4.5 lights four stars of five.
        assertEquals(R.drawable.business_star_on, shadowOf(((ImageView) root.findViewById(R.id.score_img4)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.business_star_off, shadowOf(((ImageView) root.findViewById(R.id.score_img5)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, root.findViewById(R.id.coupon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.promotion).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.discount).getVisibility());
        root.findViewById(R.id.order).performClick();
        idle();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, order.getAction());
        assertEquals("https://app.portal.example/shop/2", order.getDataString());

        // No takeaway shop and no album: the shop block hides and the album says it is empty.
        view.setData(JSON.parseObject(stored("merchants", "user_id", "3").toJSONString(), BusinessHomeItem.class));
        assertEquals(View.GONE, root.findViewById(R.id.shop_view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_error_view).getVisibility());
    }
}
