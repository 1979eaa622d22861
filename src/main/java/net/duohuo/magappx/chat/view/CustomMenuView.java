/*
 * Builds a row of menu entries from a JSON array. setMenus removes the old entries, then adds one
 * centered TextView per object with width 0 and weight 1, so the row is split evenly; three items
 * get a third each.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The custom menu of an assistant: one equal-width entry per menu item ({name, link}); a tap
 * opens the item's link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenus(JSONArray menus) {
        removeAllViews();
        // An empty array leaves the view with no entries.
        for (int i = 0; i < menus.size(); i++) {
            // Each listener captures its own final menu object, so a tap opens the link of the
            // entry tapped.
            final JSONObject menu = menus.getJSONObject(i);
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(menu.getString("name"));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
