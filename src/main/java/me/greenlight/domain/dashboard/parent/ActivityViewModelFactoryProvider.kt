/*
 * Returns the host activity's default view model factory, read only when invoked, so the fragment
 * must be attached by then.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
