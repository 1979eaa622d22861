package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "rollingNotice" link; its page is not part of this build.
 */
public class RollingNoticeActivity extends MagBaseActivity {
}
