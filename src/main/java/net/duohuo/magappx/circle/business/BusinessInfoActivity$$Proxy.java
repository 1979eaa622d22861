package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessInfoActivity$$Proxy implements IProxy<BusinessInfoActivity> {

    @Override
    public void inject(Context context, BusinessInfoActivity activity) {
        // The extra is read under its exact name first, then under "type_share" from
        // StrUtil.camel2Underline. If neither is present the field stays null.
        if (activity.getIntent().hasExtra("typeShare")) {
            activity.typeShare = activity.getIntent().getStringExtra("typeShare");
        } else {
            activity.typeShare = activity.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
        }
    }

    /**
     * The activity declares no event methods, so both event hooks are empty.
     */
    @Override
    public void injectEvent(BusinessInfoActivity activity) {
    }

    @Override
    public void unInjectEvent(BusinessInfoActivity activity) {
    }

}
