package net.duohuo.core;

import android.content.Context;

/**
 * Written per class as {@code <class name>$$Proxy}: sets the @Inject, @ClickAlpha and @Extra fields
 * of its target. {@link Injector} finds it by name after ButterKnife has bound the views.
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
