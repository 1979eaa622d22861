package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A circle's top post as a cover picture across the screen with its title. The picture keeps the
 * width-to-height ratio given by setParams. A tap opens the post.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    private final FrescoImageView coverV;
    private final TextView titleV;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_info_cover, null));
        coverV = getRootView().findViewById(R.id.cover);
        titleV = getRootView().findViewById(net.duohuo.core.R.id.title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /**
     * The cover's picture size; the cover spans the screen width at this ratio. A size of 0 keeps
     * the layout's height.
     */
    public void setParams(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        int w = IUtil.getDisplayWidth();
        int h = w * height / width;
        ViewGroup.LayoutParams params = coverV.getLayoutParams();
        params.width = w;
        params.height = h;
        coverV.setLayoutParams(params);
        coverV.setWidthAndHeight(w, h);
    }

    @Override
    public void bindView(JSONObject data) {
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
    }
}
