package unnamed;

import androidx.appcompat.view.CollapsibleActionView;

/** Stand-in for appcompat's CollapsibleActionView, under the name the copied code uses. */
public interface CollapsibleView extends CollapsibleActionView {
}
