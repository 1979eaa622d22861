package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "showPost" link; its page is not part of this build.
 */
public class ShowPostActivity extends MagBaseActivity {
}
