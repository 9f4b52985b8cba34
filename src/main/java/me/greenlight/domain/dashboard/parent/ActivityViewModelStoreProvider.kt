/*
 * Yields the host activity's view model store on each call; requireActivity throws if the fragment
 * is detached.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
