/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's producer wins, else the
 * host activity's defaults.
 */
package me.greenlight.settings.parent.funding.sources.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@PublishedApi // because used as arguments in the inline function
internal class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity is only used when extrasProducer is null; requireActivity then throws if the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
