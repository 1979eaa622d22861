package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "user_tools" link; its page is not part of this build.
 */
public class UserToolActivity extends MagBaseActivity {
}
