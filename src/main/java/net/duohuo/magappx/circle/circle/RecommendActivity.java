package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "recommend" link; its page is not part of this build.
 */
public class RecommendActivity extends MagBaseActivity {
}
