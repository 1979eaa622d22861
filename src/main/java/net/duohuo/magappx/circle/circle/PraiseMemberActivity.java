package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "praiseMember" link; its page is not part of this build.
 */
public class PraiseMemberActivity extends MagBaseActivity {
}
