/*
 * Shows a business circle's merchants through a paged DataPageAdapter that queries businessCircle
 * with the circle_id and fid extras. Each merchant row is drawn by an AllMerchantDataView. When
 * page 1 succeeds, onLoadSuccess reads its "circle" object and stores the share data and float
 * link in fields. The bar's share, details and float buttons use those fields later, so they
 * depend on the first page having loaded. The search button only needs circleId.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle ("businessCircle", extras "circleId" and optional "fid"): the merchants of the
 * circle, page by page. The first page's "circle" object names the page and gives its share data
 * and floating ad. The bar leads to the merchant search, the share panel and the circle details.
 */
public class BusinessListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    String circleId;
    String fid;
    Share share;
    String floatLink;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        circleId = getIntent().getStringExtra("circleId");
        fid = getIntent().getStringExtra("fid");
        // The bar's background and the tint of its three icons come from the navi_fade_bg and
        // navigator_action fields, and these are applied before any data arrives.
        naviBar.setBackgroundDrawable(navi_fade_bg);
        searchV.setColorFilter(navigator_action, PorterDuff.Mode.SRC_IN);
        shareV.setColorFilter(navigator_action, PorterDuff.Mode.SRC_IN);
        detailV.setColorFilter(navigator_action, PorterDuff.Mode.SRC_IN);
        iconNaviBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each merchant is parsed as an AllMerchantBean and drawn by an AllMerchantDataView.
        // Registering this activity as the callback lets it read the circle header from page 1.
        adapter = new DataPageAdapter(getActivity(), API.Business.businessCircle, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
        // Asks for page 1. Without this call the list stays empty and onLoadSuccess never runs.
        adapter.next();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first successful page carries the header. Later pages and failed loads are
        // ignored, so share and floatLink keep their page-1 values.
        if (page != 1 || task.getResult() == null || !task.getResult().success()) {
            return;
        }
        JSONObject circle = task.getResult().json().getJSONObject("circle");
        if (circle == null) {
            return;
        }
        naviBackText.setText(circle.getString("name"));
        JSONObject shareJson = circle.getJSONObject("share");
        // With no "share" object, share stays null. Then shareClick shows the loading toast, and
        // detailsClick sends typeShare 0 with no share card.
        share = shareJson == null ? null : JSON.parseObject(shareJson.toJSONString(), Share.class);
        floatLink = circle.getString("float_link");
        // The float ad shows only for a non-empty link. For example, float_link "" or a missing
        // float_link hides it.
        floatAdV.setVisibility(TextUtils.isEmpty(floatLink) ? View.GONE : View.VISIBLE);
    }

    /** The search entry opens the circle's merchant list. */
    void selectClick() {
        UrlSchemeProxy.allBusiness(this).circleId(circleId).go();
    }

    void shareClick() {
        // share is null until page 1 has supplied it, so the panel cannot open before then.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    void floatButtonClick() {
        UrlScheme.toUrl(this, floatLink);
    }

    /** The details entry opens the circle (or section) detail page with the share data. */
    void detailsClick() {
        // The share type goes out as typeShare, or 0 when there is none. circle_id is always sent,
        // while fid and the share card as JSON are added only when they are present.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(share == null ? 0 : share.type);
        info.data("circle_id", circleId);
        if (!TextUtils.isEmpty(fid)) {
            info.data("fid", fid);
        }
        if (share != null) {
            info.data("shareCardData", JSON.toJSONString(share));
        }
        info.go();
    }
}
