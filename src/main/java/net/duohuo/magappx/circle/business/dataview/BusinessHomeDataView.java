/*
 * Draws a merchant's BusinessHomeItem into one inflated layout and handles its taps. bindView
 * fills the shop card, the tag chips, the coupon cards, an album strip of up to four photos, the
 * contact rows, an HTML introduction and, when present, the takeaway shop block. Each fill helper
 * first clears its container, so binding again replaces the old content instead of adding to it.
 * The tap methods read getData(), so they need a home to have been bound. The follow button
 * changes the local fans flag only after the server accepts the request.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHomeItem;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A merchant's business home as a data view: the shop card, tags, coupons, album strip, contact
 * rows, the introduction page and the takeaway shop block. BusinessHomepageActivity shows its
 * home through one of these.
 */
public class BusinessHomeDataView extends DataView<BusinessHomeItem> {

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
    View bgView;
    View scrollView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    ViewGroup errorView;
    ImageView[] scoreImgs;
    TextView[] labels;

    public BusinessHomeDataView(Context context) {
        super(context);
        // The layout is inflated without a parent and becomes this data view's root, which
        // BusinessHomepageActivity then sets as its content.
        setView(View.inflate(context, R.layout.business_home_data_view, null));
    }

    @Override
    public void bindView(BusinessHomeItem data) {
        picV.loadView(data.getPic(), R.color.image_def);
        storeName.setText(data.getName());
        // Without a leavPic URL the image is hidden, but it is still given the empty value to
        // load.
        leavPic.setVisibility(TextUtils.isEmpty(data.getLeavPic()) ? View.GONE : View.VISIBLE);
        leavPic.loadView(data.getLeavPic(), R.color.image_def);
        likePic.setImageResource(data.isLike() ? R.drawable.business_like_on : R.drawable.business_like_off);
        clickCount.setText(data.getClick() + "喜欢");
        shopTime.setText("营业时间：" + data.getShopTime());
        fillTags(data.getTags());
        fillCoupons(data.getCoupons());
        fillPics(data.getPics());
        // The empty-album view shows when pics is null or empty, which is also when fillPics adds
        // nothing.
        errorView.setVisibility(data.getPics() == null || data.getPics().isEmpty() ? View.VISIBLE : View.GONE);
        phoneTextView.setText(data.getPhone());
        titleText.setText(data.getAddress());
        contentV.setText(data.getDes());
        shopCount.setText("共" + data.getShopCount() + "家门店");
        shopCircle.setVisibility(TextUtils.isEmpty(data.getCircleId()) ? View.GONE : View.VISIBLE);
        showAttention(data);
        // The contact bar is hidden on the viewer's own home.
        boolean self = (Ioc.get(UserPreference.class).getUserId() + "").equals(data.getUserId());
        bottomView.setVisibility(self ? View.GONE : View.VISIBLE);
        // loadDataWithBaseURL receives "" instead of null content, so a home with no introduction
        // shows an empty page.
        bottomWebView.loadDataWithBaseURL(null, data.getContent() == null ? "" : data.getContent(), "text/html", "utf-8", null);

        BusinessHomeItem.Shop shop = data.getShop();
        // Without a shop the block is hidden, and the return below leaves its old views untouched.
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop == null) {
            return;
        }
        shopImg.loadView(shop.getPic(), R.color.image_def);
        shopName.setText(shop.getName());
        scoreV.setText(shop.getScore() + "分");
        // One star per whole point of the score, e.g. 3.6 lights three of five.
        for (int i = 0; i < scoreImgs.length; i++) {
            // The (int) cast truncates, so 3.6 lights scoreImgs 0 to 2 and 5.0 lights all five.
            scoreImgs[i].setImageResource(i < (int) shop.getScore() ? R.drawable.business_star_on : R.drawable.business_star_off);
        }
        startingPrice.setText("起送 ￥" + shop.getStartingPrice());
        distributionPrice.setText("配送 ￥" + shop.getDistributionPrice());
        discountView.setVisibility(shop.isDiscount() ? View.VISIBLE : View.GONE);
        // The flags match labels by position: coupon, promotion, pay. labels must have at most
        // three entries, or flags[i] goes out of bounds.
        boolean[] flags = {shop.isCoupon(), shop.isPromotion(), shop.isPay()};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setVisibility(flags[i] ? View.VISIBLE : View.GONE);
        }
    }

    void showAttention(BusinessHomeItem data) {
        attentionTextV.setText(data.isFans() ? "已关注" : "关注");
        attentionImg.setVisibility(data.isFans() ? View.GONE : View.VISIBLE);
    }

    /** One chip per tag: a tag colour sets the chip's border and text, no colour gives pink. */
    void fillTags(List<AllMerchantBean.Tags> tags) {
        // Clearing first stops a rebind from adding a second set of chips.
        topicFlowLayoutV.removeAllViews();
        if (tags == null) {
            return;
        }
        for (AllMerchantBean.Tags tag : tags) {
            TextView chip = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
            chip.setText(tag.getName());
            if (!TextUtils.isEmpty(tag.getColor())) {
                ((GradientDrawable) chip.getBackground().mutate()).setStroke(2, Color.parseColor(tag.getColor()));
                chip.setTextColor(Color.parseColor(tag.getColor()));
            } else {
                chip.setBackgroundResource(R.drawable.btn_round_pink_border);
                chip.setTextColor(context.getResources().getColor(R.color.pink));
            }
            topicFlowLayoutV.addView(chip);
        }
    }

    /** The coupon box shows only when there are coupons, one card per coupon. */
    void fillCoupons(List<BusinessHomeItem.Coupon> coupons) {
        youhuiCardView.removeAllViews();
        // A null or empty list hides the box. An empty list then adds no cards in the loop.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        if (coupons == null) {
            return;
        }
        for (BusinessHomeItem.Coupon coupon : coupons) {
            // Inflating with the parent and false gives layout params from youhuiCardView without
            // attaching the card, and addView attaches it afterwards.
            TextView card = (TextView) LayoutInflater.from(context).inflate(R.layout.business_coupon_card, youhuiCardView, false);
            card.setText(coupon.getTitle());
            youhuiCardView.addView(card);
        }
    }

    /** The album strip shows the first four photos. */
    void fillPics(List<GridViewPhotoItem> pics) {
        pivView.removeAllViews();
        if (pics == null) {
            return;
        }
        int side = IUtil.dip2px(context, 70);
        // Stops at four photos. For example, six photos give four 70 dp squares, each with a 5 dp
        // right margin.
        for (int i = 0; i < pics.size() && i < 4; i++) {
            FrescoImageView pic = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.rightMargin = IUtil.dip2px(context, 5);
            pivView.addView(pic, params);
            pic.loadView(pics.get(i).getPicUrl(), R.color.image_def);
        }
    }

    /** Opens the album (or the shop picture alone) in the picture viewer. */
    public void clickPic() {
        BusinessHomeItem data = getData();
        ArrayList<GridViewPhotoItem> list = new ArrayList<>();
        // With no album, a single item made from the shop picture and name goes to the viewer, so
        // the viewer always gets at least one photo.
        if (data.getPics() != null && !data.getPics().isEmpty()) {
            list.addAll(data.getPics());
        } else {
            GridViewPhotoItem item = new GridViewPhotoItem();
            item.setPicUrl(data.getPic());
            item.setDes(data.getName());
            list.add(item);
        }
        Intent intent = new Intent(context, LookPicDesActivity.class);
        intent.putExtra("picList", list);
        // The viewer always opens at the first photo.
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /** The follow button, and the rows that lead elsewhere: circle, album, phone, stores, consultation. */
    public void onClick(View view) {
        // data is final so the login and network callbacks below can use the home that was bound
        // when the tap happened.
        final BusinessHomeItem data = getData();
        int id = view.getId();
        if (id == R.id.guanzhu_layout) {
            // Follows or unfollows the merchant's circle after a login, once the server agrees.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // isFans chooses the request. A fan sends cancelAttention and anyone else
                    // sends circleAttention, both with the circle id.
                    Net net = Net.url(data.isFans() ? API.Show.cancelAttention : API.Show.circleAttention);
                    net.param("circle_id", data.getCircleId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                // The flag flips only on success. A failure leaves the button as
                                // it was.
                                data.setIsFans(!data.isFans());
                                showAttention(data);
                            }
                        }
                    });
                }
            });
        } else if (id == R.id.shop_circle) {
            UrlSchemeProxy.businessCircle(context).circleId(data.getCircleId()).go();
        } else if (id == R.id.photo_layout) {
            UrlSchemeProxy.photoActivity(context).userId(data.getUserId()).title(data.getName()).go();
        } else if (id == R.id.phone_layout) {
            // An empty phone number makes the tap do nothing. ACTION_DIAL fills in the dialer
            // without placing the call.
            if (!TextUtils.isEmpty(data.getPhone())) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone())));
            }
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(context).userId(data.getUserId()).go();
        } else if (id == R.id.consultation) {
            UrlSchemeProxy.letterChat(context).uid(data.getUserId()).name(data.getName()).go();
        }
    }

    /** The takeaway shop and its order button open the shop's link. */
    void orderClick() {
        // Without a shop there is no link to open, so the tap is ignored.
        if (getData().getShop() != null) {
            UrlScheme.toUrl(context, getData().getShop().getLink());
        }
    }

    /** API has no endpoint that likes a merchant, so a tap on the like count does nothing. */
    public void lickClick() {
    }

    public void YouhuiClick() {
        // Opens the coupon list filtered by this merchant's user id and circle id.
        UrlSchemeProxy.allCoupon(context).userId(getData().getUserId()).circleId(getData().getCircleId()).go();
    }
}
