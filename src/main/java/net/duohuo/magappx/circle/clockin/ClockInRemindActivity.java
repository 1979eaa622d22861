package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "clockInRemind" link; its page is not part of this build.
 */
public class ClockInRemindActivity extends MagBaseActivity {
}
