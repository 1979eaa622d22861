package net.duohuo.magappx.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The launcher ("mainIndex"): the index tabs of the site settings in a bar at the bottom and one
 * tab's fragment above it. A tap on another tab shows that one; a tap on the tab showing calls its
 * refresh(). The "toUrl" extra is a link opened on arrival: a fragment link is shown here (as its
 * tab when it is one), any other goes to UrlScheme.toUrl.
 */
public class IndexTabActivity extends MagBaseActivity {

    private JSONArray tabs;
    private ViewGroup tabBarV;
    private int currentTab = -1;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        tabBarV = findViewById(R.id.index_tabs);
        tabs = Ioc.get(SiteConfig.class).index_tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tabV = (TextView) getLayoutInflater().inflate(R.layout.index_tab_item, tabBarV, false);
            tabV.setText(tabs.getJSONObject(i).getString("title"));
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            tabBarV.addView(tabV);
        }
        if (!tabs.isEmpty()) {
            selectTab(0);
        }
        open(getIntent().getStringExtra("toUrl"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        open(intent.getStringExtra("toUrl"));
    }

    private void onTabClick(int index) {
        if (index == currentTab) {
            if (current instanceof TabFragment) {
                ((TabFragment) current).refresh();
            }
        } else {
            selectTab(index);
        }
    }

    private void selectTab(int index) {
        JSONObject tab = tabs.getJSONObject(index);
        currentTab = index;
        for (int i = 0; i < tabBarV.getChildCount(); i++) {
            tabBarV.getChildAt(i).setSelected(i == index);
        }
        setTitle(tab.getString("title"));
        show(tab.getString("link"));
    }

    private void open(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (link.equals(tabs.getJSONObject(i).getString("link"))) {
                selectTab(i);
                return;
            }
        }
        Uri uri = Uri.parse(link);
        if (UrlScheme.appcode.equals(uri.getScheme()) && UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
            currentTab = -1;
            for (int i = 0; i < tabBarV.getChildCount(); i++) {
                tabBarV.getChildAt(i).setSelected(false);
            }
            setTitle("");
            show(link);
        } else {
            UrlScheme.toUrl(this, link);
        }
    }

    /** Shows the fragment of the link, made on first use and kept (hidden) for later. */
    private void show(String link) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(link);
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        if (fragment == null) {
            fragment = newFragment(Uri.parse(link));
            transaction.add(R.id.index_content, fragment, link);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    /** The fragment UrlSchemeProxy names for the link, with the link's query as string arguments. */
    private static Fragment newFragment(Uri uri) {
        Bundle arguments = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            arguments.putString(key, uri.getQueryParameter(key));
        }
        try {
            Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(uri.getHost()).getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException("cannot create the fragment of " + uri, e);
        }
    }
}
