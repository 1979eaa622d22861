package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "showAllTopics" link; its page is not part of this build.
 */
public class ShowAllTopicsActivity extends MagBaseActivity {
}
