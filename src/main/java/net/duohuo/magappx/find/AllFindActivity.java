package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "activitylist" link; its page is not part of this build.
 */
public class AllFindActivity extends MagBaseActivity {
}
