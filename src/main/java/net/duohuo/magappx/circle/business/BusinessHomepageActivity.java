/*
 * Loads and shows one merchant's business home. The screen takes its whole layout from a
 * BusinessHomeDataView, sends the "userId" extra to businessHomePage as user_id, and on success
 * hands the parsed BusinessHomeItem to that data view. The activity's own tap handlers pass each
 * tap on to the same data view, which reads the home it was given. So the data view must exist
 * before setContentView, and the taps only find data once the request has succeeded.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's business home ("userBussinessHome", extra "userId"), shown by a
 * BusinessHomeDataView once businessHome answers.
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

    BusinessHomeDataView homeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data view binds its layout first; this screen's binding then binds the same views,
        // and its handlers hand the taps on to the data view.
        homeView = new BusinessHomeDataView(this);
        // The data view's inflated root becomes the activity's entire content, so both objects
        // work on the same view tree.
        setContentView(homeView.getRootView());
        setTitle("商家主页");
        // The card stays hidden until the request succeeds, and a failed answer leaves it hidden
        // for good.
        layoutV.setVisibility(View.GONE);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", getIntent().getStringExtra("userId"));
        // The result comes back later through the Task callback. A result that is not a success
        // changes nothing, so the title stays 商家主页.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // fastjson writes the data object back to JSON text and reads it again as a
                    // BusinessHomeItem.
                    BusinessHomeItem home = JSON.parseObject(result.getData().toJSONString(), BusinessHomeItem.class);
                    layoutV.setVisibility(View.VISIBLE);
                    // The fixed title gives way to the merchant's name.
                    setTitle(home.getName());
                    homeView.setData(home);
                }
            }
        });
    }

    /**
     * Hands the photo tap to the data view, which opens the album viewer from the loaded home.
     */
    void clickPic() {
        homeView.clickPic();
    }

    /** The follow and consultation buttons show before the home has loaded. */
    void onClick(View view) {
        if (homeView.getData() != null) {
            homeView.onClick(view);
        }
    }

    void lickClick() {
        homeView.lickClick();
    }

    void YouhuiClick() {
        homeView.YouhuiClick();
    }
}
