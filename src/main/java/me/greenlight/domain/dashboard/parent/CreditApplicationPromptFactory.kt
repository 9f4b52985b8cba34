/*
 * A stateless singleton; each invoke delegates to CreditApplicationPromptFragment.newInstance with
 * no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment

/** Creates the credit application prompt. */
internal object CreditApplicationPromptFactory : () -> Fragment {
    override fun invoke() = CreditApplicationPromptFragment.newInstance()
}
