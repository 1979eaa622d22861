package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.API;

/**
 * Picks one of the user's coupons to send, as SelectCardActivity does for cards.
 */
public class SelectTicketActivity extends SelectCardActivity {

    @Override
    protected String title() {
        return "选择优惠券";
    }

    @Override
    protected String url() {
        return API.User.couponPage;
    }
}
