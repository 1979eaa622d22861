package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "accountSecurity" link; its page is not part of this build.
 */
public class AccountSecurityActivity extends MagBaseActivity {
}
