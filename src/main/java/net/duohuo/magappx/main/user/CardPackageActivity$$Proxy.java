/*
 * Fills CardPackageActivity's type and from fields from the starting intent's extras; the screen
 * registers no events, so both event hooks stay empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CardPackageActivity$$Proxy implements IProxy<CardPackageActivity> {

    @Override
    public void inject(Context context, CardPackageActivity activity) {
        // The exact key wins, and the StrUtil.camel2Underline form of the key is read only when
        // that extra is absent, so a caller may send either spelling.
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // def "": a missing extra becomes an empty string.
        if (activity.type == null) {
            activity.type = "";
        }
        if (activity.getIntent().hasExtra("from")) {
            activity.from = activity.getIntent().getStringExtra("from");
        } else {
            activity.from = activity.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
        }
        // from gets the same empty-string default as type, so neither field is null once inject
        // returns.
        if (activity.from == null) {
            activity.from = "";
        }
    }

    @Override
    public void injectEvent(CardPackageActivity activity) {
    }

    @Override
    public void unInjectEvent(CardPackageActivity activity) {
    }
}
