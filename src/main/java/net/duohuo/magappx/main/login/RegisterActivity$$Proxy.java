package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {
  @Override
  public void inject(Context context,RegisterActivity proxyAndroid) {
    // These are the two fields marked @ClickAlpha.
    IUtil.touchAlpha(proxyAndroid.nameClearV);
    IUtil.touchAlpha(proxyAndroid.registerV);
    // Each extra is looked up under the field name first, then under the key
    // StrUtil.camel2Underline derives from it. A value missing under both keys leaves the field
    // null.
    if(proxyAndroid.getIntent().hasExtra("accessToken")){
      proxyAndroid.accessToken = proxyAndroid.getIntent().getStringExtra("accessToken");
    }else{
      proxyAndroid.accessToken = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
    }
    if(proxyAndroid.getIntent().hasExtra("accountType")){
      proxyAndroid.accountType = proxyAndroid.getIntent().getStringExtra("accountType");
    }else{
      proxyAndroid.accountType = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
    }
    // A null or empty value falls back to "loginAccount". Only accountType and type get fallbacks.
    if(proxyAndroid.accountType == null || proxyAndroid.accountType.length() == 0){
      proxyAndroid.accountType = "loginAccount";
    }

    if(proxyAndroid.getIntent().hasExtra("security_code")){
      proxyAndroid.security_code = proxyAndroid.getIntent().getStringExtra("security_code");
    }else{
      proxyAndroid.security_code = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
    }
    if(proxyAndroid.getIntent().hasExtra("type")){
      proxyAndroid.type = proxyAndroid.getIntent().getStringExtra("type");
    }else{
      proxyAndroid.type = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
    }
    // The default "register" is also what onRegister sends as the request type.
    if(proxyAndroid.type == null || proxyAndroid.type.length() == 0){
      proxyAndroid.type = "register";
    }

    if(proxyAndroid.getIntent().hasExtra("openid")){
      proxyAndroid.openid = proxyAndroid.getIntent().getStringExtra("openid");
    }else{
      proxyAndroid.openid = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }
    if(proxyAndroid.getIntent().hasExtra("heardUrl")){
      proxyAndroid.heardUrl = proxyAndroid.getIntent().getStringExtra("heardUrl");
    }else{
      proxyAndroid.heardUrl = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
    }
    if(proxyAndroid.getIntent().hasExtra("code")){
      proxyAndroid.code = proxyAndroid.getIntent().getStringExtra("code");
    }else{
      proxyAndroid.code = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
    }
    if(proxyAndroid.getIntent().hasExtra("phone")){
      proxyAndroid.phone = proxyAndroid.getIntent().getStringExtra("phone");
    }else{
      proxyAndroid.phone = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
    }
    if(proxyAndroid.getIntent().hasExtra("name")){
      proxyAndroid.name = proxyAndroid.getIntent().getStringExtra("name");
    }else{
      proxyAndroid.name = proxyAndroid.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
    }
  }

  /**
   * RegisterActivity declares no event bindings, so both hooks are empty.
   */
  @Override
  public void injectEvent(RegisterActivity proxyAndroid){
  }

  @Override
  public void unInjectEvent(RegisterActivity proxyAndroid){
  }
}
