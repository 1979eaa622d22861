/*
 * Runs a WeChat OAuth through UMShareAPI as soon as the activity is created, showing a progress
 * indicator while it waits. On success it posts the returned access token and openid to a bind
 * endpoint. Every path ends by finishing the activity: failed or empty auth, error, cancel, and
 * request result or error. finish is overridden to hide the progress first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress shown here is hidden only by the overridden finish, which every callback
        // path reaches.
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // Success is judged only by a non-empty uid. A null map also counts as failure.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    // 授权失败
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String accessToken = map.get("access_token");
                String openid = map.get("openid");
                bindWx(accessToken,openid);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();
            }
        });
    }

    /**
     * Posts the token and openid. The activity closes on any result without inspecting it.
     */
    private void bindWx(String accessToken, String openid) {
        //绑定
        Net request = Net.url("https://app.magsite.example/mag/user/v1/user/bindWx");

        request.param("access_token", accessToken);
        request.param("openid", openid);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                finish();
            }

            @Override
            public void onError() {
                // super.onError keeps the Task's default error handling before closing.
                super.onError();
                finish();
            }
        });
    }


    /**
     * Overridden so every exit path clears the progress indicator before the activity closes.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
