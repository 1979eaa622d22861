package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "groupAddApply" link; its page is not part of this build.
 */
public class GroupAddApplyActivity extends MagBaseActivity {
}
