package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "videoPlayer" link; its page is not part of this build.
 */
public class VideoPlayActivity extends MagBaseActivity {
}
