package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class BusinessMemberDataView$$Proxy implements IProxy<BusinessMemberDataView> {

    @Override
    public void inject(Context context, BusinessMemberDataView dataView) {
        // itemV is the one field marked @ClickAlpha.
        IUtil.touchAlpha(dataView.itemV);
    }

    /**
     * The data view declares no event methods, so both event hooks are empty.
     */
    @Override
    public void injectEvent(BusinessMemberDataView dataView) {
    }

    @Override
    public void unInjectEvent(BusinessMemberDataView dataView) {
    }

}
