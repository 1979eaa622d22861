package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Constructor;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;

/**
 * Builds a page's components (the index's custom blocks) into a container.
 */
public class DataViewUtil {

    /**
     * Adds one view per component, in order: the DataView registered for the component's "type"
     * shows the component parsed into that type's bean. Components of a type nobody registered
     * are left out.
     */
    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup root, JSONArray components) {
        for (int i = 0; components != null && i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            String type = component == null ? null : component.getString("type");
            Class<? extends DataView> viewClass = type == null ? null : DataPageAdapter.viewClassOf(type);
            Class<?> beanClass = type == null ? null : DataPageAdapter.beanClassOf(type);
            if (viewClass == null || beanClass == null) {
                continue;
            }
            try {
                Constructor<? extends DataView> c = viewClass.getDeclaredConstructor(android.content.Context.class);
                c.setAccessible(true);
                DataView dataView = c.newInstance(root.getContext());
                dataView.setData(component.toJavaObject(beanClass));
                root.addView(dataView.getRootView());
            } catch (Exception e) {
                throw new RuntimeException("cannot show the component " + type, e);
            }
        }
    }
}
