/*
 * Supplies ViewModel creation extras for activity-scoped ViewModels, using the given producer when
 * it is present.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * Without a producer, the activity's defaults apply; requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activityViewModels.requireActivity().defaultViewModelCreationExtras
}
