package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * Routing target of the "forumThreadList" link; its page is not part of this build.
 */
public class ForumStyleListFragment extends Fragment {
}
