/*
 * Supplies the host activity's default view-model factory when invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity at the time of the call.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
