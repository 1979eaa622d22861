/*
 * Gives WeChat's callback entry this package, reusing the social library handling.
 */
package net.duohuo.magapp.lbwxy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
