package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a global listener list of the copied library code. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();

    private ListenerRegistry() {}
}
