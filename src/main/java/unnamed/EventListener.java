/*
 * Delegatable node that receives events; handling a reset is optional and does nothing by default.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface EventListener extends DelegatableNode {
    default void onReset(){
    }

    void onEvent(EventPayload event);
}
