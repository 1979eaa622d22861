/*
 * Builds the active-user block from a JSON object. The constructor inflates the layout and wires
 * the title tap, and bindView fills in the title and rebuilds the head row from the object's list
 * array. The title tap reads type and circle_id from whatever data is bound at tap time, so it
 * follows later rebinding.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * A circle's most active users: a title and a row of heads. A tap on a head opens that user's
 * home; a tap on the title opens the whole list of active users (of the data's type and circle).
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    /**
     * Caps the number of heads drawn; with 9 users in the list, only the first 6 appear.
     */
    private static final int MAX_HEADS = 6;

    private final TextView titleV;
    private final LinearLayout headsV;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.active_user_layout, null));
        titleV = getRootView().findViewById(R.id.active_title);
        headsV = getRootView().findViewById(R.id.active_heads);
        titleV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.ActiveUserList list = UrlSchemeProxy.activeUserList(context);
                list.data("type", SafeJsonUtil.getString(getData(), "type"));
                list.data("circle_id", SafeJsonUtil.getString(getData(), "circle_id"));
                list.go();
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        String title = SafeJsonUtil.getString(data, "title");
        // A missing title falls back to a fixed default text.
        titleV.setText(title == null ? "活跃用户" : title);
        // Clears the heads from the previous bind, because rebinding a reused view would otherwise
        // keep appending heads.
        headsV.removeAllViews();
        // A null data object or a missing list leaves the head row empty.
        JSONArray users = data == null ? null : data.getJSONArray("list");
        // Each head is a 36dp square with an 8dp gap on its right, converted to pixels once per
        // bind.
        int size = IUtil.dip2px(context, 36);
        for (int i = 0; users != null && i < users.size() && i < MAX_HEADS; i++) {
            // Declared final so that the click listener keeps this user's JSON object for its own
            // home link.
            final JSONObject user = users.getJSONObject(i);
            FrescoImageView headV = new FrescoImageView(context);
            headV.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
            headV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(SafeJsonUtil.getString(user, "user_id")).go();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 8);
            headsV.addView(headV, params);
        }
    }
}
