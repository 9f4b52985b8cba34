/*
 * Models each state a personal-details form can show: prefilled fields, address suggestions and an
 * address to fill in from them, field validation flags, and whether next is enabled.
 */
package me.greenlight.credit.personaldetails

import me.greenlight.platform.refresh.google.places.model.Prediction

sealed class CreditPersonalViewState {
    /**
     * Icon defaults to -1, and every field has a default, so callers may pass only some of them.
     */
    data class InitialViewState(
        val icon: Int = -1,
        val title: String = "",
        val subtitle: String = "",
        val fullName: String = "",
        val dob: String = "",
        val email: String = "",
        val telephone: String = "",
        val streetAddress: String = "",
        val unitNumber: String = "",
        val city: String = "",
        val state: String = "",
        val zip: String = ""
    ) : CreditPersonalViewState()

    data class PopulateAutocompleteState(val predictions: List<Prediction>) : CreditPersonalViewState()

    /**
     * Covers only four address fields; unit number and the contact fields are not part of it.
     */
    data class PopulateAddressFromAutocomplete(
        val streetAddress: String = "",
        val city: String = "",
        val state: String = "",
        val zip: String = ""
    ) : CreditPersonalViewState()

    /**
     * Flags default to false, so only the fields passed as true are marked invalid.
     */
    data class ValidationErrorState(
        val invalidEmail: Boolean = false,
        val invalidPhone: Boolean = false,
        val invalidAddress: Boolean = false,
        val invalidCity: Boolean = false,
        val invalidState: Boolean = false,
        val invalidZipcode: Boolean = false
    ) : CreditPersonalViewState()

    data class NextButtonState(
        val isNextButtonEnabled: Boolean = true
    ) : CreditPersonalViewState()
}
