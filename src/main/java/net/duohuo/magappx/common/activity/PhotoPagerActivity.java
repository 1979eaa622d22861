package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Pages through the pictures of the "pics" extra (URLs), opened at "index", showing the place
 * ("2/5"). A tap on a picture closes the pager.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    ViewPager pagerV;
    TextView indexV;
    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager);
        setTitle("图片");
        pagerV = (ViewPager) findViewById(R.id.pager);
        indexV = (TextView) findViewById(R.id.pic_index);
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) {
            pics = new String[0];
        }
        pagerV.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView pic = new FrescoImageView(PhotoPagerActivity.this);
                pic.loadView(pics[position], R.color.image_def);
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
                indexV.setText((position + 1) + "/" + pics.length);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pagerV.setCurrentItem(index, false);
        indexV.setText(pics.length == 0 ? "" : (pagerV.getCurrentItem() + 1) + "/" + pics.length);
    }
}
