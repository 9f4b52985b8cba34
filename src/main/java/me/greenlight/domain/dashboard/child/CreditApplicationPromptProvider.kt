/*
 * Returns the credit application prompt fragment from its newInstance factory; the object holds no
 * state.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment

internal object CreditApplicationPromptProvider : () -> Fragment {
    override fun invoke(): Fragment = CreditApplicationPromptFragment.newInstance()
}
