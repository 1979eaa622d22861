package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "topiclist" link; its page is not part of this build.
 */
public class ShowAllTopicActivity extends MagBaseActivity {
}
