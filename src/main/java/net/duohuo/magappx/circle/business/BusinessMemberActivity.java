package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "businessMember" link; its page is not part of this build.
 */
public class BusinessMemberActivity extends MagBaseActivity {
}
