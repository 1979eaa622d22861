package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "videoRecord" link; its page is not part of this build.
 */
public class VideoRecordActivity extends MagBaseActivity {
}
