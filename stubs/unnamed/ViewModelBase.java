package unnamed;

import androidx.lifecycle.ViewModel;

/** Stand-in for androidx.lifecycle's ViewModel under the name the copied code uses. */
public abstract class ViewModelBase extends ViewModel {
}
