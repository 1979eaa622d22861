package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "videoHistory" link; its page is not part of this build.
 */
public class WatchVideoRecordActivity extends MagBaseActivity {
}
