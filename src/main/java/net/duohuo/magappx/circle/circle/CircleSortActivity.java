package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "grouplist" link; its page is not part of this build.
 */
public class CircleSortActivity extends MagBaseActivity {
}
