package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a host's stored items in the copied library code. */
public final class HostStore {
    public final List items = new ArrayList();

    public List getAll() {
        return items;
    }
}
