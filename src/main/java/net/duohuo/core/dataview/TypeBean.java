package net.duohuo.core.dataview;

/** A row of a typed adapter: the type names the DataView (DataPageAdapter.registerType), data is its bean. */
public class TypeBean {

    public String type;
    public Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
