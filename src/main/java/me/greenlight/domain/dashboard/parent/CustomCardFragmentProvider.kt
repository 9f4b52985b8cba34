/*
 * Creates a custom card fragment, always in single-child mode, each time it is invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode

internal object CustomCardFragmentProvider : () -> Fragment {
    override fun invoke() = CustomCardFragment.newInstance(CustomCardMode.SINGLE_CHILD)
}
