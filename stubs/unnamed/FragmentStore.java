package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for fragment's FragmentStore (added and active fragments), under the name the copied code uses. */
public final class FragmentStore {
    public final ArrayList added = new ArrayList();
    public final HashMap active = new HashMap();
}
