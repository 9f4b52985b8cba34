/*
 * Returns the host activity's view model store, so view models obtained through it are shared with
 * the activity rather than the fragment.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
