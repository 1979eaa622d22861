package net.duohuo.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills a target's @Inject, @ClickAlpha and @Extra fields. Call it after ButterKnife has bound the
 * views: the target's {@code <class name>$$Proxy} does the work, or, when its class has none, the
 * nearest superclass's (as ButterKnife finds a superclass's binding).
 */
public class Injector {

    /** Proxy per target class (its own or its nearest superclass's); none is stored as null. */
    private static final Map<Class<?>, IProxy> proxies = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy proxy = proxyOf(target.getClass());
        if (proxy != null) {
            proxy.inject(context, target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void injectEvent(Object target) {
        IProxy proxy = proxyOf(target.getClass());
        if (proxy != null) {
            proxy.injectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInjectEvent(Object target) {
        IProxy proxy = proxyOf(target.getClass());
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }

    private static synchronized IProxy proxyOf(Class<?> cls) {
        if (proxies.containsKey(cls)) {
            return proxies.get(cls);
        }
        IProxy proxy;
        try {
            proxy = (IProxy) Class.forName(cls.getName() + "$$Proxy").newInstance();
        } catch (ClassNotFoundException e) {
            proxy = cls.getSuperclass() == null ? null : proxyOf(cls.getSuperclass());
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName() + "$$Proxy", e);
        }
        proxies.put(cls, proxy);
        return proxy;
    }
}
