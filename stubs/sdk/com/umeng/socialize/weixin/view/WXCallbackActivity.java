// Stand-in for Umeng U-Share's com.umeng.socialize.weixin.view.WXCallbackActivity (the WeChat callback
// screen; not served by any registry). There is no WeChat answer to hand on, so it just finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
