/*
 * Fills the url, filename and encryptAid fields of a FileDownLoadActivity from the extras of the
 * Intent that started it. The activity has no events to bind, so both event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FileDownLoadActivity$$Proxy implements IProxy<FileDownLoadActivity> {

    @Override
    public void inject(Context context, FileDownLoadActivity activity) {
        // Each extra is read under its exact name first, then under its underscore form.
        if (activity.getIntent().hasExtra("url")) {
            activity.url = activity.getIntent().getStringExtra("url");
        } else {
            // If neither key is present, getStringExtra returns null, so the field becomes null
            // rather than keeping any earlier value.
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if (activity.getIntent().hasExtra("filename")) {
            activity.filename = activity.getIntent().getStringExtra("filename");
        } else {
            activity.filename = activity.getIntent().getStringExtra(StrUtil.camel2Underline("filename"));
        }
        if (activity.getIntent().hasExtra("encryptAid")) {
            activity.encryptAid = activity.getIntent().getStringExtra("encryptAid");
        } else {
            activity.encryptAid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("encryptAid"));
        }
    }

    @Override
    public void injectEvent(FileDownLoadActivity activity) {
    }

    @Override
    public void unInjectEvent(FileDownLoadActivity activity) {
    }
}
