package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "chat" link; its page is not part of this build.
 */
public class ChatView extends MagBaseActivity {
}
