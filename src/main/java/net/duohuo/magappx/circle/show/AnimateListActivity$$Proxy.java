package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Injects the extras of AnimateListActivity. topicId is read by its exact key first, then by its
 * underline form (topic_id).
 */
public class AnimateListActivity$$Proxy implements IProxy<AnimateListActivity> {

    @Override
    public void inject(Context context, AnimateListActivity target) {
        if(target.getIntent().hasExtra("topicId")){
            target.topicId = target.getIntent().getStringExtra("topicId");
        }else{
            target.topicId = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
        }
    }

    @Override
    public void injectEvent(AnimateListActivity target) {
    }

    @Override
    public void unInjectEvent(AnimateListActivity target) {
    }

}
