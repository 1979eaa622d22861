package net.duohuo.core.eventbus;

/** A fired event: the params given to fireEvent. */
public class Event {

    private final Object[] params;

    public Event(Object[] params) {
        this.params = params == null ? new Object[0] : params;
    }

    public Object[] getParams() {
        return params;
    }
}
