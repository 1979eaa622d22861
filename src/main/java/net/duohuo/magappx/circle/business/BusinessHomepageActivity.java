package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's business home ("userBussinessHome", extra "userId"): shop card, tags, coupons,
 * album, contact rows and the introduction page. The page shows once businessHome answers.
 */
public class BusinessHomepageActivity extends MagBaseActivity {

    ViewGroup layoutV;
    WebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    String userId;
    BusinessHomeItem home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        setTitle("商家主页");
        userId = getIntent().getStringExtra("userId");
        layoutV.setVisibility(View.GONE);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    home = JSON.parseObject(result.getData().toJSONString(), BusinessHomeItem.class);
                    bind();
                }
            }
        });
    }

    void bind() {
        layoutV.setVisibility(View.VISIBLE);
        setTitle(home.getName());
        picV.loadView(home.getPic(), R.color.image_def);
        storeName.setText(home.getName());
        leavPic.setVisibility(TextUtils.isEmpty(home.getLeavPic()) ? View.GONE : View.VISIBLE);
        leavPic.loadView(home.getLeavPic(), R.color.image_def);
        BusinessHomeDataView.showLike(likePic, clickCount, home);
        shopTime.setText("营业时间：" + home.getShopTime());
        BusinessHomeDataView.fillTags(this, topicFlowLayoutV, home.getTags());
        BusinessHomeDataView.fillCoupons(this, youhuiView, youhuiCardView, home.getCoupons());
        BusinessHomeDataView.fillPics(this, pivView, home.getPics());
        phoneTextView.setText(home.getPhone());
        titleText.setText(home.getAddress());
        contentV.setText(home.getDes());
        shopCount.setText("共" + home.getShopCount() + "家门店");
        shopCircle.setVisibility(TextUtils.isEmpty(home.getCircleId()) ? View.GONE : View.VISIBLE);
        BusinessHomeDataView.showAttention(attentionTextV, attentionImg, home);
        bottomView.setVisibility(BusinessHomeDataView.isSelf(home) ? View.GONE : View.VISIBLE);
        bottomWebView.loadDataWithBaseURL(null, home.getContent() == null ? "" : home.getContent(), "text/html", "utf-8", null);
    }

    void clickPic() {
        if (home != null) {
            BusinessHomeDataView.openPics(this, home);
        }
    }

    void onClick(View view) {
        if (home == null) {
            return;
        }
        if (view.getId() == R.id.guanzhu_layout) {
            BusinessHomeDataView.toggleAttention(this, home, new Runnable() {
                @Override
                public void run() {
                    BusinessHomeDataView.showAttention(attentionTextV, attentionImg, home);
                }
            });
        } else {
            BusinessHomeDataView.go(this, view, home);
        }
    }

    void lickClick() {
        if (home == null) {
            return;
        }
        BusinessHomeDataView.toggleLike(this, home, new Runnable() {
            @Override
            public void run() {
                BusinessHomeDataView.showLike(likePic, clickCount, home);
            }
        });
    }

    void YouhuiClick() {
        if (home != null) {
            UrlSchemeProxy.allCoupon(this).userId(home.getUserId()).circleId(home.getCircleId()).go();
        }
    }
}
