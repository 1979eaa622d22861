package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Routing target of the "allCoupon" link; its page is not part of this build.
 */
public class AllCouponActivity extends MagBaseActivity {
}
