package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "groupchatdetail" link; its page is not part of this build.
 */
public class GroupDetailActivity extends MagBaseActivity {
}
