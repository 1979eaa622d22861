package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "punchCardList" link; its page is not part of this build.
 */
public class ClockinActivity extends MagBaseActivity {
}
