package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "datingIndex" link; its page is not part of this build.
 */
public class MakeFriendsActivity extends MagBaseActivity {
}
