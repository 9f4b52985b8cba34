/*
 * Supplies creation extras for a view model scoped to the host activity: the given producer's
 * result when one is set, otherwise the activity's default extras.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
