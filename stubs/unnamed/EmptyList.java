package unnamed;

import java.util.List;

/** Stand-in for Kotlin's EmptyList under another name the copied code uses. */
public final class EmptyList {
    public static final List INSTANCE = EmptyLists.EMPTY;

    private EmptyList() {}
}
