/*
 * Re-exports the lifecycle library's CreationExtras key that carries the requested view model's
 * key.
 */
package keys;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKey {
    public static final CreationExtras.Key<String> instance = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    private ViewModelKey() {
    }
}
