package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.platform.refresh.family.ActiveChild

/** Creates the custom card photo upload screen for [activeChild]. */
internal class AddPhotoFragmentFactory(private val activeChild: ActiveChild) : () -> Fragment {
    /**
     * A fresh CustomCardOrder is derived from activeChild on every invoke; the mode is always
     * SINGLE_CHILD.
     */
    override fun invoke() =
        AddPhotoFragment.newInstance(
            customCardOrder = CustomCardOrder.fromChild(activeChild),
            customCardMode = CustomCardMode.SINGLE_CHILD,
        )
}
