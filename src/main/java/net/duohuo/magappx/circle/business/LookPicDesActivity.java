package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Pages through a merchant's photos ("picList", opened at "position") with each photo's
 * description and its place ("2/5"). A tap on a photo closes the viewer.
 */
public class LookPicDesActivity extends MagBaseActivity {

    ViewPager pagerV;
    TextView indexV;
    TextView desV;
    List<GridViewPhotoItem> pics;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_pic_des);
        setTitle("相册");
        pagerV = (ViewPager) findViewById(R.id.pager);
        indexV = (TextView) findViewById(R.id.pic_index);
        desV = (TextView) findViewById(R.id.pic_des);
        pics = (List<GridViewPhotoItem>) getIntent().getSerializableExtra("picList");
        if (pics == null) {
            pics = new ArrayList<>();
        }
        pagerV.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView pic = new FrescoImageView(LookPicDesActivity.this);
                pic.loadView(pics.get(position).getPicUrl(), R.color.image_def);
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(pic);
                return pic;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pagerV.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pagerV.setCurrentItem(position, false);
        showPage(position);
    }

    void showPage(int position) {
        if (position < 0 || position >= pics.size()) {
            indexV.setText("");
            desV.setText("");
            return;
        }
        indexV.setText((position + 1) + "/" + pics.size());
        desV.setText(pics.get(position).getDes());
    }
}
