/*
 * Strips a leading "+1" only when the input is exactly 12 characters, e.g. "+15551234567" becomes
 * "5551234567". Any other input is returned untouched.
 */
package me.greenlight.onboarding

import android.text.Editable

import me.greenlight.onboarding.CountryCodePhoneNumberTextWatcher.CountryCodeRule

class USCountryCodeRule : CountryCodeRule {
    override fun modifyInput(input: Editable): Editable {
        var result = input
        if (result.startsWith(US_EXTENSION) && result.length == PHONE_LENGTH_WITH_EXTENSION) {
            // Editable.delete changes the given object in place and returns it, so the caller's
            // Editable is modified too.
            result = result.delete(0, 2)
        }
        return result
    }

    companion object {
        private const val US_EXTENSION = "+1"
        private const val PHONE_LENGTH_WITH_EXTENSION = 12
    }
}
