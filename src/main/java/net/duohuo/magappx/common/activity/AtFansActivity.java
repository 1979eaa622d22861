package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "atFans" link; its page is not part of this build.
 */
public class AtFansActivity extends MagBaseActivity {
}
