package unnamed;

import java.util.ArrayList;

/** Stand-in for Kotlin's list builder (buildList) under the name the copied code uses. */
public final class MutableItems extends ArrayList<Object> {
}
