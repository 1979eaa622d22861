package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * Opens the app's links. An in-app link is {@code <appcode>://<name>?<query>}: a name of
 * UrlSchemeProxy's activities starts that activity with each query pair as a string extra, a name
 * of its fragments shows that fragment in IndexTabActivity with the query as its arguments. An
 * http(s) link opens with ACTION_VIEW, a relative one ("/...") after API.fixUrl. An empty link, or
 * a name UrlSchemeProxy does not know, does nothing.
 */
public class UrlScheme {

    /** The scheme of in-app links: the app_code string. */
    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("/")) {
            link = API.fixUrl(link);
        }
        Uri uri = Uri.parse(link);
        Intent intent;
        if (appcode.equals(uri.getScheme())) {
            Class activity = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (activity != null) {
                intent = new Intent(context, activity);
                for (String key : uri.getQueryParameterNames()) {
                    intent.putExtra(key, uri.getQueryParameter(key));
                }
            } else if (UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
                // The index page (already open, as a rule) shows the fragment: it gets the link as toUrl.
                intent = new Intent(context, IndexTabActivity.class);
                intent.putExtra("toUrl", link);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                return;
            }
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
