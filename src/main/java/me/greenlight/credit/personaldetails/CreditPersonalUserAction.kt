/*
 * Sealed set of user inputs from the personal-details screen: screen view, address typing,
 * autocomplete choice, next and back.
 */
package me.greenlight.credit.personaldetails

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.refresh.google.places.model.Prediction

sealed class CreditPersonalUserAction {
    /**
     * The config is nullable, so any handler must cope with it missing.
     */
    data class ViewScreen(val creditApplication: CreditApplicationResponse, val config: CreditPersonalFragmentConfig?): CreditPersonalUserAction()
    data class AddressTextChange(val addressText: String): CreditPersonalUserAction()
    data class AutocompleteSelected(val prediction: Prediction): CreditPersonalUserAction()
    data class ClickNext(val userInput: CreditPersonalInfoUserInput): CreditPersonalUserAction()
    object CreditPersonBackPressed: CreditPersonalUserAction()
}
