/*
 * A test activity that builds its layout in code, binds its title view with ButterKnife, and then
 * has Injector fill its fields through its generated proxy, in that order. Subclass inherits the
 * fields and this onCreate.
 */
package net.duohuo.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;

/** Binds, then injects, as MagBaseActivity does; its $$Proxy is beside it. */
public class InjectTestActivity extends Activity {

    @ClickAlpha
    @BindView(R.id.title)
    TextView titleV;

    @Inject
    EventBus bus;

    @Extra
    String circleId;

    @Extra(def = "all")
    String type;

    @Extra
    String missing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        TextView title = new TextView(this);
        // The view gets the id R.id.title, so the binding class can find it.
        title.setId(R.id.title);
        root.addView(title);
        setContentView(root);
        ButterKnife.bind(this);
        // Must follow bind, because the proxy applies the touch effect to titleV.
        Injector.inject(this, this);
    }

    /** No proxy of its own: injected by its superclass's. */
    public static class Subclass extends InjectTestActivity {
    }
}
