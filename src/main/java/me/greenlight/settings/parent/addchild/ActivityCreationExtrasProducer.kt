/*
 * Supplies creation extras for activity-scoped view models, preferring a caller-supplied producer
 * when one is given.
 */
package me.greenlight.settings.parent.addchild

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback uses requireActivity, which throws when the fragment is detached, so invoke
        // only while attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
