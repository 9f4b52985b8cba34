/*
 * Builds a new add-photo fragment for one active child on each invoke, configured for a
 * single-child custom card order.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.platform.refresh.family.ActiveChild

class ParentAddPhotoFragmentProvider(private val child: ActiveChild): () -> Fragment {
    /**
     * isResolvingRejectedPhoto is set to true, so the screen opens to replace a rejected card
     * photo.
     */
    override fun invoke(): Fragment = AddPhotoFragment.newInstance(
        CustomCardOrder.fromChild(child),
        CustomCardMode.SINGLE_CHILD,
        isResolvingRejectedPhoto = true
    )
}
