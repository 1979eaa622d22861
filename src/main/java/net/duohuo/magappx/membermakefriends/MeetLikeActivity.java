package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "meetLike" link; its page is not part of this build.
 */
public class MeetLikeActivity extends MagBaseActivity {
}
