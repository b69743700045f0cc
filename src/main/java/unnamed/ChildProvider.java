/*
 * Contract giving a list for an Integer index and whether expansion is possible.
 */
package unnamed;

import java.util.List;

public interface ChildProvider {
    List getChildren(Integer index);
    boolean canExpand();
}
