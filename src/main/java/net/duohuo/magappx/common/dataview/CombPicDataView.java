/*
 * bindView picks the layout from the item count and loads the pictures. picClick maps the tapped
 * view's id back to an item index and reads that item from getData at tap time. Both layouts share
 * one index scheme: 0 and 1 exist in either layout, while 2 and 3 exist only in the four-picture
 * block.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A row of combined pictures, each item {pic, link}. Four or more items show the four-picture
 * block (one big picture, three small); fewer show one or two pictures side by side. A tap opens
 * that picture's link.
 */
public class CombPicDataView extends DataView<JSONArray> {
    FrescoImageView firstPicV;
    FrescoImageView secondPicV;
    FrescoImageView thirdPicV;
    FrescoImageView forthPicV;
    RelativeLayout rlFirstV;
    RelativeLayout rlSeondV;
    View lineFirstV;
    View lineScondV;
    FrescoImageView rlSecondPic;
    FrescoImageView rlFirstPic;
    View combPicItemV;
    ViewGroup combPicBoxV;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_item, null));
    }

    @Override
    public void bindView(JSONArray items) {
        // For example, 5 items show the block with the first four pictures. 1 item shows only the
        // first side picture, and 0 items show neither layout.
        boolean four = items.size() >= 4;
        combPicItemV.setVisibility(four ? View.VISIBLE : View.GONE);
        lineScondV.setVisibility(four ? View.VISIBLE : View.GONE);
        rlFirstV.setVisibility(!four && items.size() > 0 ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(!four && items.size() > 1 ? View.VISIBLE : View.GONE);
        lineFirstV.setVisibility(!four && items.size() > 1 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = four ? new FrescoImageView[]{firstPicV, secondPicV, thirdPicV, forthPicV}
                : new FrescoImageView[]{rlFirstPic, rlSecondPic};
        // The loop stops at whichever runs out first, so a fifth item, or a second side picture
        // when there is only one item, is skipped.
        for (int i = 0; i < picVs.length && i < items.size(); i++) {
            picVs[i].loadView(items.getJSONObject(i).getString("pic"), R.color.image_def);
        }
    }

    public void picClick(View view) {
        int id = view.getId();
        // Any id not matched here falls through to 3, the fourth picture of the block.
        int index = id == R.id.firstPic || id == R.id.rl_first_pic ? 0
                : id == R.id.secondPic || id == R.id.rl_second_pic ? 1
                : id == R.id.thirdPic ? 2 : 3;
        JSONArray items = getData();
        // Null data does nothing. Neither does an index past the data, such as a tap on index 3
        // when there are only 2 items.
        if (items == null || index >= items.size()) {
            return;
        }
        JSONObject item = items.getJSONObject(index);
        UrlScheme.toUrl(context, item.getString("link"));
    }
}
