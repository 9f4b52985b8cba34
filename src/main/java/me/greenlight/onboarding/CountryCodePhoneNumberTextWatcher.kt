/*
 * Extends the phone-number watcher so each edit first passes through a chain of country-code
 * rules, each of which may rewrite the Editable. Only after the chain does the parent's formatting
 * and completion handling run.
 */
package me.greenlight.onboarding

import android.text.Editable
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CountryCodePhoneNumberTextWatcher(
    onCompletedListener: DigitMaskTextWatcher.OnCompletedListener,
    onIncompleteListener: DigitMaskTextWatcher.OnIncompleteListener
) : PhoneNumberTextWatcher(onCompletedListener, onIncompleteListener) {

    interface CountryCodeRule {
        fun modifyInput(input: Editable): Editable
    }

    /**
     * Only the US rule is registered. Rules run in the set's iteration order, each receiving the
     * previous rule's output.
     */
    private val rules: Set<CountryCodeRule> = setOf(USCountryCodeRule())

    override fun afterTextChanged(s: Editable) {
        var output: Editable = s
        for (rule in rules) {
            output = rule.modifyInput(output)
        }
        // The parent sees the rewritten text, not the raw Editable passed in.
        super.afterTextChanged(output)
    }
}
