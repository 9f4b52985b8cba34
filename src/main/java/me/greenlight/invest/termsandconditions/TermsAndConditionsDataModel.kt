/*
 * Wraps the accept-terms response that the reducer pushes to the view.
 */
package me.greenlight.invest.termsandconditions

import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse

sealed class TermsAndConditionsDataModel {
    data class AcceptTermsAndConditions(
        val acceptResponse: TermsAndConditionsResponse
    ) : TermsAndConditionsDataModel()
}
