/*
 * Returns the host activity's view model store, so view models built with it live in the
 * activity's scope; throws when the fragment is detached.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
