package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The extra-profile step after registering (site setting isOpenMoreData == 1), started by
 * RegisterActivity with the extras name, pswd and accountType; its page is not part of this build.
 */
public class UserMoreInfoActivity extends MagBaseActivity {
}
