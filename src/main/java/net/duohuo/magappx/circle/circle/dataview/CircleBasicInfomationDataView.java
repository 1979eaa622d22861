/*
 * Shows one circle's basic data from a JSON object. The constructor inflates the layout, finds the
 * four views and makes the whole root clickable, and bindView copies the icon, name, two counts
 * and des into them. The tap reads link from the data bound at tap time and passes it to
 * UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A circle's basic information at the top of its list: icon, name, member and content counts and
 * its description. A tap opens the circle's link.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    private final FrescoImageView iconV;
    private final TextView nameV;
    private final TextView countV;
    private final TextView desV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_basic_information, null));
        iconV = getRootView().findViewById(R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        countV = getRootView().findViewById(R.id.count);
        desV = getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        // The two counts are read with SafeJsonUtil.getInteger and joined into one line; for
        // example, member_count 12 and content_count 340 give "成员 12 · 动态 340".
        countV.setText("成员 " + SafeJsonUtil.getInteger(data, "member_count") + " · 动态 " + SafeJsonUtil.getInteger(data, "content_count"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
    }
}
