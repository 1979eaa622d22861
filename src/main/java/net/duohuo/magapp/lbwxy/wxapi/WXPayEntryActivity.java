/*
 * Gives WeChat's pay result entry this package, reusing UserWXPayEntryActivity.
 */
package net.duohuo.magapp.lbwxy.wxapi;

import net.duohuo.magappx.common.pay.wxapi.UserWXPayEntryActivity;

public class WXPayEntryActivity extends UserWXPayEntryActivity {
}
