/*
 * Supplies creation extras for a view model: the given producer's result when one exists,
 * otherwise the host activity's default extras, and requireActivity throws if the fragment is not
 * attached.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
