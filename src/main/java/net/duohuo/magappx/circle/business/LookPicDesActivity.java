/*
 * Opens a photo pager on a list of GridViewPhotoItem. Each item's picture URL goes into the pager,
 * and the same list provides the description and the "n/total" counter when a page is selected.
 * The list is kept in a field so the page listener can index it.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Pages through a merchant's photos ("picList", opened at "position") with each photo's
 * description and its place ("2/5"). A tap on a photo closes the viewer.
 */
public class LookPicDesActivity extends MagBaseActivity {

    TextView indexV;
    TextView desV;
    List<GridViewPhotoItem> pics;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_pic_des);
        setTitle("相册");
        indexV = findViewById(R.id.pic_index);
        desV = findViewById(R.id.pic_des);
        pics = (List<GridViewPhotoItem>) getIntent().getSerializableExtra("picList");
        // A missing extra becomes an empty list, so the URL array is empty instead of the loop
        // failing on null.
        if (pics == null) {
            pics = new ArrayList<>();
        }
        // urls[i] matches pics.get(i), so a pager position indexes both in the same way.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getPicUrl();
        }
        PhotoPagerActivity.showPics(this, findViewById(R.id.pager), urls, getIntent().getIntExtra("position", 0),
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The counter is one-based. For example, position 1 of five photos shows
                        // "2/5".
                        indexV.setText((position + 1) + "/" + pics.size());
                        desV.setText(pics.get(position).getDes());
                    }
                });
    }
}
