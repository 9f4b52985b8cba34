/*
 * Returns the host activity's default view model factory on each call; the fragment must be
 * attached, or requireActivity throws.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(
    private val thisActivityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
