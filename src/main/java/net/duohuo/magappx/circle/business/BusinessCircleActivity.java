package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "business_circle" link; its page is not part of this build.
 */
public class BusinessCircleActivity extends MagBaseActivity {
}
