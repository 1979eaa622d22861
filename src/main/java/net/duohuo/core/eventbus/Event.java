package net.duohuo.core.eventbus;

/** A fired event: its name and the params given to fireEvent. */
public class Event {

    private final String name;
    private final Object[] params;

    public Event(String name, Object[] params) {
        this.name = name;
        this.params = params == null ? new Object[0] : params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}
