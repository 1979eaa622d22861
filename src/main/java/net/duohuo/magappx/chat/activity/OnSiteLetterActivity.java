package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "onSiteLetter" link; its page is not part of this build.
 */
public class OnSiteLetterActivity extends MagBaseActivity {
}
