/*
 * Supplies creation extras for a view model scoped to the fragment's host activity, as a function
 * called later.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer always wins; the host activity's default extras are read only when
        // there is none.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
