package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "registerPhone" link; its page is not part of this build.
 */
public class RegisterPhoneActivity extends MagBaseActivity {
}
