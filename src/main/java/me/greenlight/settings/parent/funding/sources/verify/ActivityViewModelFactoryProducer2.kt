/*
 * Supplies the host activity's default ViewModelProvider.Factory, so a fragment can build
 * activity-scoped view models.
 */
package me.greenlight.settings.parent.funding.sources.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@PublishedApi // because used as arguments in the inline function
internal class ActivityViewModelFactoryProducer2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Resolved on each call; requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
