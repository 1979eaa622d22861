package net.duohuo.core.eventbus;

/** Receives events on the main thread. The answer is not used by the bus; false by default. */
public class OnEventListener {

    public boolean doInUI(Event event) {
        return false;
    }
}
