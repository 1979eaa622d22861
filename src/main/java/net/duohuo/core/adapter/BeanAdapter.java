package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A list adapter whose rows are DataViews: each value is shown by the adapter's view class, or,
 * for a TypeBean, by the view class registered for its type (DataPageAdapter.registerType) with
 * the TypeBean's data. Rows are created with the adapter's context (the Activity).
 */
public class BeanAdapter extends BaseAdapter {

    /** A tap on a row: the row's bean (a TypeBean's data) and its position in getValues(). */
    public interface OnItemClickListener {
        void onItemClick(Object bean, int position);
    }

    protected final Context context;
    protected Class<? extends DataView> viewClass;
    private final List<Object> values = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();
    private OnItemClickListener onItemClickListener;
    /** The DataView of each row view handed out, for reuse. */
    private final Map<View, DataView> rows = new WeakHashMap<>();

    public BeanAdapter(Context context, Class<? extends DataView> viewClass) {
        this.context = context;
        this.viewClass = viewClass;
    }

    /** The live list of values. */
    public List getValues() {
        return values;
    }

    public void remove(int position) {
        if (position >= 0 && position < values.size()) {
            values.remove(position);
            notifyDataSetChanged();
        }
    }

    /** An extra handed to every row (DataView.get(key)). */
    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object item = values.get(position);
        Class<? extends DataView> cls = viewClass;
        Object data = item;
        if (item instanceof TypeBean) {
            cls = DataPageAdapter.viewClassOf(((TypeBean) item).type);
            data = ((TypeBean) item).data;
        }
        DataView dataView = convertView == null ? null : rows.get(convertView);
        if (dataView == null || dataView.getClass() != cls) {
            dataView = newDataView(context, cls);
            rows.put(dataView.getRootView(), dataView);
        }
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setData(data);
        if (onItemClickListener != null) {
            final Object bean = data;
            dataView.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(bean, position);
                }
            });
        }
        return dataView.getRootView();
    }

    /** A row's DataView, made with its (Context) constructor. */
    public static DataView newDataView(Context context, Class<? extends DataView> cls) {
        if (cls == null) {
            throw new IllegalStateException("no DataView class for this row");
        }
        try {
            Constructor<? extends DataView> c = cls.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            return c.newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
    }
}
