package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "userBussinessHome" link; its page is not part of this build.
 */
public class BusinessHomepageActivity extends MagBaseActivity {
}
