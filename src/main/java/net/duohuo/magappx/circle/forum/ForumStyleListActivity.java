package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "forumThreadList" link; its page is not part of this build.
 */
public class ForumStyleListActivity extends MagBaseActivity {
}
