package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "chatApply" link; its page is not part of this build.
 */
public class ChatApplyActivity extends MagBaseActivity {
}
