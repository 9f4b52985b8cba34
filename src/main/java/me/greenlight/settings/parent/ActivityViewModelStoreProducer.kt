/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to the activity; this
 * throws when the fragment is detached.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activityViewModels.requireActivity().viewModelStore
}
