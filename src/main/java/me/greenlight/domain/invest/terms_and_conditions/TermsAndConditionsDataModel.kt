/*
 * Wraps the accept response in a one-case sealed type, which the reducer pushes to the view as a
 * render object.
 */
package me.greenlight.domain.invest.terms_and_conditions

import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse

sealed class TermsAndConditionsDataModel {
    data class AcceptTermsAndConditions(
        val acceptResponse: TermsAndConditionsResponse
    ) : TermsAndConditionsDataModel()
}
