/*
 * Copies the launch Intent's string extras into RegisterActivity's fields and sets touch alpha on
 * the name-clear and register views. For each field it reads the extra under the field's own key,
 * e.g. "accessToken", and only when that key is absent does it read the key produced by
 * StrUtil.camel2Underline. Intent.getStringExtra returns null when neither key exists. Only
 * accountType and type are then replaced when null or empty, with "loginAccount" and "register".
 * The other fields, including name, heardUrl and security_code, can stay null. The two event hooks
 * do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {
  @Override
  public void inject(Context context,RegisterActivity activity) {
    IUtil.touchAlpha(activity.nameClearV);
    IUtil.touchAlpha(activity.registerV);
    // hasExtra decides which key is read, so an extra present under the camel-case key wins even
    // when its value is null.
    if(activity.getIntent().hasExtra("accessToken")){
      activity.accessToken = activity.getIntent().getStringExtra("accessToken");
    }else{
      activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
    }
    if(activity.getIntent().hasExtra("accountType")){
      activity.accountType = activity.getIntent().getStringExtra("accountType");
    }else{
      activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
    }
    // An extra that is present but empty also falls back here, so accountType is never null or ""
    // after inject.
    if(activity.accountType == null || activity.accountType.length() == 0){
      activity.accountType = "loginAccount";
    }

    if(activity.getIntent().hasExtra("security_code")){
      activity.security_code = activity.getIntent().getStringExtra("security_code");
    }else{
      activity.security_code = activity.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
    }
    if(activity.getIntent().hasExtra("type")){
      activity.type = activity.getIntent().getStringExtra("type");
    }else{
      activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
    }
    // As with accountType, both a missing and an empty type become "register", the value sent as
    // "type" by onRegister.
    if(activity.type == null || activity.type.length() == 0){
      activity.type = "register";
    }

    if(activity.getIntent().hasExtra("openid")){
      activity.openid = activity.getIntent().getStringExtra("openid");
    }else{
      activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }
    if(activity.getIntent().hasExtra("heardUrl")){
      activity.heardUrl = activity.getIntent().getStringExtra("heardUrl");
    }else{
      activity.heardUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
    }
    if(activity.getIntent().hasExtra("code")){
      activity.code = activity.getIntent().getStringExtra("code");
    }else{
      activity.code = activity.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
    }
    if(activity.getIntent().hasExtra("phone")){
      activity.phone = activity.getIntent().getStringExtra("phone");
    }else{
      activity.phone = activity.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
    }
    // Unlike accountType and type, name gets no default here, so it can be null;
    // RegisterActivity.onCreate replaces null with "".
    if(activity.getIntent().hasExtra("name")){
      activity.name = activity.getIntent().getStringExtra("name");
    }else{
      activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
    }
  }

  @Override
  public void injectEvent(RegisterActivity activity){
  }

  @Override
  public void unInjectEvent(RegisterActivity activity){
  }
}
