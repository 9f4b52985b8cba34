/*
 * Returns the host activity's ViewModelStore, so view models fetched through it live at activity
 * scope.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
