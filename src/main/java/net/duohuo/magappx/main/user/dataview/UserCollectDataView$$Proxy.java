/*
 * Injects a UserCollectDataView: inject() applies IUtil.touchAlpha to its collectBoxV, and both
 * event hooks are empty. The field must already be bound when inject() runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class UserCollectDataView$$Proxy implements IProxy<UserCollectDataView> {

    @Override
    public void inject(Context context, UserCollectDataView dataView) {
        IUtil.touchAlpha(dataView.collectBoxV);
    }

    @Override
    public void injectEvent(UserCollectDataView dataView) {
    }

    @Override
    public void unInjectEvent(UserCollectDataView dataView) {
    }
}
