package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "datingChatPay" link; its page is not part of this build.
 */
public class SayHelloActivity extends MagBaseActivity {
}
