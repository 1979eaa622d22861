/*
 * Keeps one shared instance per class in a static map, built on first request by reflection. A
 * constructor taking Context is preferred and gets the application stored by init; otherwise a
 * no-arg one is used. init must run before get, and it also feeds activity lifecycle events into
 * the ActivityManager.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;

/**
 * One instance per class for the whole app, created on first use with a (Context) constructor
 * (given the application context) or a no-arg one. IDialog is bound to DialogImpl.
 */
public class Ioc {

    private static Application application;
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /** Called first thing by the Application: keeps it, starts with no instances and tracks its activities. */
    public static void init(Application app) {
        // Takes the same lock as the synchronized get, so no lookup sees the map half-reset.
        synchronized (Ioc.class) {
            application = app;
            instances.clear();
        }
        // Fetched after the clear, so the callbacks feed the same ActivityManager that later get
        // calls return.
        final ActivityManager manager = get(ActivityManager.class);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                manager.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Activities leave the list only here, so currentActivity has to skip finishing
                // ones that are still listed.
                manager.remove(activity);
            }
        });
    }

    public static Context getApplicationContext() {
        return application;
    }

    /**
     * The context is ignored; the instance always comes from the application-wide map.
     */
    public static <T> T get(Context context, Class<T> cls) {
        return get(cls);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> cls) {
        Object o = instances.get(cls);
        if (o == null) {
            // An IDialog request builds a DialogImpl but caches it under the IDialog key; if
            // create throws, nothing is stored and the next call tries again.
            o = create(cls == IDialog.class ? DialogImpl.class : cls);
            instances.put(cls, o);
        }
        return (T) o;
    }

    private static Object create(Class<?> cls) {
        try {
            try {
                // setAccessible lets private constructors be used; application is null if init has
                // not run yet.
                Constructor<?> c = cls.getDeclaredConstructor(Context.class);
                c.setAccessible(true);
                return c.newInstance(application);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (Exception e) {
            // Missing constructors and exceptions thrown by constructors both surface as this
            // unchecked error.
            throw new RuntimeException("Ioc cannot create " + cls.getName(), e);
        }
    }
}
