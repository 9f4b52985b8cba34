package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode

/** Creates the custom card flow for a single child. */
internal object CustomCardFragmentFactory : () -> Fragment {
    /**
     * SINGLE_CHILD matches the mode AddPhotoFragmentFactory uses for its custom card screen.
     */
    override fun invoke() =
        CustomCardFragment.newInstance(CustomCardMode.SINGLE_CHILD)
}
