package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import net.duohuo.core.Injector;
import net.duohuo.core.adapter.BeanAdapter;

/**
 * A holder (not a View) that shows one bean in its root view. Subclasses inflate a layout and call
 * setView, which binds it with ButterKnife and then injects the @Inject/@ClickAlpha fields; setData
 * stores the bean and calls bindView. In an adapter, getAdapter/getPosition tell the row.
 */
public abstract class DataView<T> {

    protected Context context;
    private View rootView;
    private T data;
    private BeanAdapter adapter;
    private int position;

    public DataView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setView(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        Injector.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract void bindView(T data);

    /** Stores the data and binds it (null included). */
    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /** Binds the current data again. */
    public void notifyChange() {
        bindView(data);
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** An extra set on the hosting adapter with BeanAdapter.set, or null. */
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }
}
