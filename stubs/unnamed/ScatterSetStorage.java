package unnamed;

/** Stand-in for androidx.collection's ScatterSet storage under the name the copied code uses. */
public interface ScatterSetStorage {
    void dispose();
}
