package net.duohuo.magappx.common.activity;

import android.app.Activity;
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

    TextView indexV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pager);
        setTitle("图片");
        indexV = findViewById(R.id.pic_index);
        String[] extra = getIntent().getStringArrayExtra("pics");
        final String[] pics = extra == null ? new String[0] : extra;
        showPics(this, findViewById(R.id.pager), pics, getIntent().getIntExtra("index", 0),
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        indexV.setText((position + 1) + "/" + pics.length);
                    }
                });
    }

    /**
     * Fills pager with one picture per URL, opened at index; a tap on a picture finishes activity.
     * onPage hears the first page shown (when there is one) and every page selected after it.
     */
    public static void showPics(final Activity activity, ViewPager pager, final String[] urls, int index,
                                ViewPager.SimpleOnPageChangeListener onPage) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView pic = new FrescoImageView(activity);
                pic.loadView(urls[position], R.color.image_def);
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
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
        pager.addOnPageChangeListener(onPage);
        pager.setCurrentItem(index, false);
        if (urls.length > 0) {
            onPage.onPageSelected(pager.getCurrentItem());
        }
    }
}
