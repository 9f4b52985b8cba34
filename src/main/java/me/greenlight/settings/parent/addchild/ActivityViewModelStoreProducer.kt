/*
 * Hands out the host activity's ViewModelStore, so view models resolved through it are shared
 * across that activity's fragments.
 */
package me.greenlight.settings.parent.addchild

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
