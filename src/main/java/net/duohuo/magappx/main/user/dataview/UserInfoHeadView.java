/*
 * Builds the header layout once and fills it from a UserInfo. Every bind goes through bindView,
 * including the first one in the constructor, and bindView treats userId > 0 as logged in. The
 * profile tap is wired once and does not depend on the bound user. It hands control to
 * UserApi.afterLogin, and the activity it starts for a result reports back to the hosting
 * activity's onActivityResult under IntentUtils.code_start_userinfo.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * Header of the my-centre page: avatar, name, signature, fans and follows. A tap on the profile
 * opens the profile editor (for IntentUtils.code_start_userinfo), or the login when no one is
 * logged in.
 */
public class UserInfoHeadView extends DataView<UserInfo> {
    private final FrescoImageView headV;
    private final TextView nameV;
    private final TextView signV;
    private final TextView fansV;
    private final TextView followV;

    public UserInfoHeadView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_info_head, null));
        View root = getRootView();
        headV = root.findViewById(R.id.head);
        nameV = root.findViewById(R.id.name);
        signV = root.findViewById(R.id.sign);
        fansV = root.findViewById(R.id.fans_count);
        followV = root.findViewById(R.id.follow_count);
        root.findViewById(R.id.profile_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context must be an Activity. The cast throws ClassCastException
                // otherwise, and startActivityForResult needs an Activity.
                final Activity activity = (Activity) UserInfoHeadView.this.context;
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        activity.startActivityForResult(new Intent(activity, UserDetailActivity.class), IntentUtils.code_start_userinfo);
                    }
                });
            }
        });
        // Shown as logged out ("点击登录") until myCenter answers for a user.
        bindView(new UserInfo());
    }

    @Override
    public void bindView(UserInfo user) {
        // A userId of 0 or less counts as logged out, which includes a freshly constructed
        // UserInfo.
        boolean loggedIn = user.getUserId() > 0;
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        // When logged out, the name becomes the login prompt and the sign is emptied. Rebinding
        // with a logged-out user therefore clears any earlier name and signature.
        nameV.setText(loggedIn ? user.getName() : "点击登录");
        signV.setText(loggedIn ? user.getSign() : "");
        // Counts are shown even when logged out, with the number above its label on two lines. For
        // example, 12 fans gives "12\n粉丝", and a fresh UserInfo gives "0\n粉丝".
        fansV.setText(user.getFansCount() + "\n粉丝");
        followV.setText(user.getFollowCount() + "\n关注");
    }
}
