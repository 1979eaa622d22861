package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "taskDetail" link; its page is not part of this build.
 */
public class TaskDetailsActivity extends MagBaseActivity {
}
