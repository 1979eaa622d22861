package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "videoContent" link; its page is not part of this build.
 */
public class VideoDetailActivity extends MagBaseActivity {
}
