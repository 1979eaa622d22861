/*
 * Fills one merchant list row from an AllMerchantBean and opens the merchant's business home when
 * the row is tapped. The constructor inflates the row layout and builds the tag text color table.
 * bindView then sets the image, title, optional description, one bordered chip per tag, address,
 * like count and optional distance. merchantLayoutClick acts on whatever data getData returns from
 * the last bind.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV; // 简介
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border drawables pair by index with tagTextColors; bindView reads only index 0, as the
     * fallback for a tag without its own color.
     */
    int[] tagBorders = {R.drawable.btn_round_pink_border,R.drawable.bg_round_green_border,
             R.drawable.btn_round_cyan_border,R.drawable.btn_round_purple_border};

    int[] tagTextColors;


    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        // Entries line up with tagBorders by index: pink, green, cyan, violet.
        tagTextColors=new int[]{pink,green,cyan,violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context, 5.0f));
        titleV.setText(data.getName());
        // A null or empty description hides the view with GONE, so it takes no space in the row.
        if(!TextUtils.isEmpty(data.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else{
            desV.setVisibility(View.GONE);
        }
        //增加标签
        topicFlowLayoutV.removeAllViews();
        if (null != data.getTags() && data.getTags().size() > 0) {
            for(int i=0;i<data.getTags().size();i++){
                LayoutInflater inflater = LayoutInflater.from(context);
                // Each tag gets a new chip, inflated with no parent so it is not attached until
                // addView below.
                TextView textV = (TextView) inflater.inflate(R.layout.text_merchant, null);

                AllMerchantBean.Tags tag = data.getTags().get(i);
                textV.setText(tag.getName());
                // This needs text_merchant's background to be a GradientDrawable; any other
                // drawable throws ClassCastException here. mutate() keeps each chip's stroke its own.
                GradientDrawable bg=(GradientDrawable) textV.getBackground().mutate();
                // The tag color must be a string Color.parseColor accepts, such as "#FF6600", or
                // parseColor throws IllegalArgumentException; the stroke width is 2 pixels.
                if(!TextUtils.isEmpty(tag.getColor())){
                    bg.setStroke(2, Color.parseColor(tag.getColor()));
                    textV.setTextColor(Color.parseColor(tag.getColor()));
                }else{
                    // With no color, the mutated background is replaced by the first border
                    // drawable and the text takes the first color, so the chip shows pink.
                    textV.setBackgroundResource(tagBorders[0]);
                    textV.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(textV);
            }
        }
        addressV.setText(data.getShopAddress());
        // Shows the click count followed by the like label, so 12 becomes "12喜欢".
        likeV.setText(data.getClick()+"喜欢");
        distanceV.setText(data.getDistance());
        // The distance is hidden when null or empty.
        distanceV.setVisibility(!TextUtils.isEmpty(data.getDistance())? View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // A tap does nothing unless the bound bean has an openBusinessHome value; otherwise it
        // navigates with the bean's user id and that value.
        if (getData().getOpenBusinessHome() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }
    }
}
