package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a target's @Inject, @ClickAlpha and @Extra fields. Call it after ButterKnife has bound the
 * views: the target's {@code <class name>$$Proxy} does the work when it exists, otherwise the
 * annotated fields are read by reflection with the same rules.
 */
public class Injector {

    /** Proxy per target class; a missing proxy is stored as null. */
    private static final Map<Class<?>, IProxy> proxies = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy proxy = proxyOf(target.getClass());
        if (proxy != null) {
            proxy.inject(context, target);
        } else {
            injectFields(context, target);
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
        IProxy proxy = null;
        try {
            proxy = (IProxy) Class.forName(cls.getName() + "$$Proxy").newInstance();
        } catch (ClassNotFoundException e) {
            // no proxy: the reflective fallback serves this class
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName() + "$$Proxy", e);
        }
        proxies.put(cls, proxy);
        return proxy;
    }

    /** The fallback: walks the fields of the class and its superclasses up to the framework's own. */
    private static void injectFields(Context context, Object target) {
        Intent intent = target instanceof Activity ? ((Activity) target).getIntent() : null;
        for (Class<?> c = target.getClass(); c != null && c != Object.class && c != DataView.class
                && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    if (f.isAnnotationPresent(Inject.class)) {
                        f.setAccessible(true);
                        f.set(target, Ioc.get(context, f.getType()));
                    }
                    if (f.isAnnotationPresent(ClickAlpha.class)) {
                        f.setAccessible(true);
                        Object v = f.get(target);
                        if (v instanceof View) {
                            IUtil.touchAlpha((View) v);
                        }
                    }
                    Extra extra = f.getAnnotation(Extra.class);
                    if (extra != null && intent != null) {
                        String key = extra.name().isEmpty() ? f.getName() : extra.name();
                        String value = intent.hasExtra(key) ? intent.getStringExtra(key)
                                : intent.getStringExtra(StrUtil.camel2Underline(key));
                        if ((value == null || value.isEmpty()) && !extra.def().isEmpty()) {
                            value = extra.def();
                        } else if (value == null) {
                            value = "";
                        }
                        f.setAccessible(true);
                        f.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
