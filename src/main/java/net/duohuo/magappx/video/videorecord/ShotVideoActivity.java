package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "seniorShortVideo" link; its page is not part of this build.
 */
public class ShotVideoActivity extends MagBaseActivity {
}
