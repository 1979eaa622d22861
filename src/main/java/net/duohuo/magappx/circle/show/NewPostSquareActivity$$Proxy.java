/*
 * Copies four string extras, des, picurl, title and linkurl, from the target's launch intent into
 * its fields, each by the same pattern, so after inject none of the four fields is null. The two
 * event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Injects the extras of NewPostSquareActivity. Each extra is read by its exact key first, then by
 * its underline form; a missing one becomes "".
 */
public class NewPostSquareActivity$$Proxy implements IProxy<NewPostSquareActivity> {

    @Override
    public void inject(Context context, NewPostSquareActivity target) {
        // hasExtra picks the key. When the exact key is absent, the key from
        // StrUtil.camel2Underline is tried instead, and getStringExtra gives null if that key is
        // missing too.
        if(target.getIntent().hasExtra("des")){
            target.des = target.getIntent().getStringExtra("des");
        }else{
            target.des = target.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        // A value missing under both keys, or stored as null, ends as an empty string, so readers
        // need no null check.
        if(target.des==null){
            target.des = "";
        }
        if(target.getIntent().hasExtra("picurl")){
            target.picurl = target.getIntent().getStringExtra("picurl");
        }else{
            target.picurl = target.getIntent().getStringExtra(StrUtil.camel2Underline("picurl"));
        }
        if(target.picurl==null){
            target.picurl = "";
        }
        if(target.getIntent().hasExtra("title")){
            target.title = target.getIntent().getStringExtra("title");
        }else{
            target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if(target.title==null){
            target.title = "";
        }
        if(target.getIntent().hasExtra("linkurl")){
            target.linkurl = target.getIntent().getStringExtra("linkurl");
        }else{
            target.linkurl = target.getIntent().getStringExtra(StrUtil.camel2Underline("linkurl"));
        }
        if(target.linkurl==null){
            target.linkurl = "";
        }
    }

    @Override
    public void injectEvent(NewPostSquareActivity target) {
    }

    @Override
    public void unInjectEvent(NewPostSquareActivity target) {
    }

}
