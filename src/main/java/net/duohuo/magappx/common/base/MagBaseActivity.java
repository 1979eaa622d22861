package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import net.duohuo.core.Injector;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Base of the app's screens. setContentView puts the navigator bar (back, title, bottom line) above
 * the layout, unless the layout brings its own (an icon_navi_back view), then binds the views with
 * ButterKnife and injects the @Inject/@ClickAlpha/@Extra fields. The core's ActivityManager tracks
 * every screen through the Application's lifecycle callbacks (Ioc.init).
 */
public class MagBaseActivity extends FragmentActivity {

    private View rootView;
    private Navigator navigator;
    private ProgressDialog progressDialog;

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, new LinearLayout(this), false));
    }

    @Override
    public void setContentView(View content) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (content.findViewById(R.id.icon_navi_back) != null) {
            rootView = content;
        } else {
            root.addView(getLayoutInflater().inflate(R.layout.navigator_bar, root, false));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            rootView = root;
        }
        super.setContentView(rootView);
        navigator = new Navigator(rootView);
        View back = rootView.findViewById(R.id.navi_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ButterKnife.bind(this);
        Injector.inject(this, this);
        Injector.injectEvent(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigator != null) {
            navigator.setTitle(title == null ? null : title.toString());
        }
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public Activity getActivity() {
        return this;
    }

    /** The root of the content set by setContentView (the navigator bar included). */
    public View getRootView() {
        return rootView;
    }

    public void showToast(String text) {
        Ioc.get(IDialog.class).showToastShort(this, text);
    }

    /** A progress dialog over this screen until hideProgress(). */
    public void showProgress(String text) {
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, text, true, false);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** This build has no swipe-back gesture; screens still say whether they allow it. */
    public void setSwipeBackEnable(boolean enable) {
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        Injector.unInjectEvent(this);
        super.onDestroy();
    }

    /** The navigator bar; a view the layout lacks is left alone. */
    public static class Navigator {

        private final View barV;
        private final TextView titleV;
        private final TextView naviBackTextV;
        private final View lineV;

        Navigator(View root) {
            barV = root.findViewById(R.id.navigator_bar);
            titleV = root.findViewById(R.id.navi_title);
            naviBackTextV = root.findViewById(R.id.navi_back_text);
            lineV = root.findViewById(R.id.navi_line);
        }

        public void setTitle(String title) {
            if (titleV != null) {
                titleV.setText(title);
            }
        }

        /** The text beside the back arrow ("返回" by default). */
        public void setNaviBackTitle(String title) {
            if (naviBackTextV != null) {
                naviBackTextV.setText(title);
            }
        }

        public void hideLineV() {
            if (lineV != null) {
                lineV.setVisibility(View.GONE);
            }
        }

        public void setBackgroundColor(int color) {
            if (barV != null) {
                barV.setBackgroundColor(color);
            }
        }

        public TextView getNaviBackTextView() {
            return naviBackTextV;
        }
    }
}
