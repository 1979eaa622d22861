package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "meetRank" link; its page is not part of this build.
 */
public class MeetRankListActivity extends MagBaseActivity {
}
