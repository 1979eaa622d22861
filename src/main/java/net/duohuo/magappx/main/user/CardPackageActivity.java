/*
 * A card wallet screen with entries for cards, tickets, and an optional shop coupon page. When the
 * type extra is "select", the card and ticket entries open selection screens and pass the from
 * extra along. Otherwise they open the normal list screens through scheme proxies. In onCreate it
 * registers a listener for "send_card_success" keyed by class name, which returns the event's card
 * JSON as the result and closes. onDestroy unregisters that listener with the same key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity{

    /**
     * Defaults to an empty string, so only an exact "select" switches the screen into selection
     * mode.
     */
    @Extra(name = "type", def = "")
    String type;
    @Extra(name = "from", def = "")
    String from;

    /**
     * Taken from Ioc in onCreate and used again in onDestroy to unregister.
     */
    EventBus bus;

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");

        bus = Ioc.get(EventBus.class);

        // Events under this name are cleared before the listener is registered.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent data=new Intent();
                // The first event parameter must be a JSONObject, or the cast throws. It is
                // returned as a string under "cardinfor".
                data.putExtra("cardinfor", ((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, data);
                finish();
                return false;
            }
        });

        // Shown only outside select mode and only when the coupon URL is non-empty. For example,
        // type "select" hides it even if a URL is configured.
        shoppingMallTicketV.setVisibility(!"select".equals(type) && !TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and class-name key as the registration, so only this screen's
        // listener is removed.
        bus.unregisterListener("send_card_success", getClass().getName());
    }

    @OnClick(R.id.card)
    public void toCardList() {
        // In select mode the chosen card comes back through the send_card_success event, not
        // through this startActivity.
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick() {
        // Reads the coupon URL again at click time instead of caching it from onCreate.
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

}
