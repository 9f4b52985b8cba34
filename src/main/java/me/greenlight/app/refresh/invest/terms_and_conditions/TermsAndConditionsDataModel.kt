/*
 * Wraps the response from accepting terms so results arrive as one sealed type.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse

sealed class TermsAndConditionsDataModel {
    data class AcceptTermsAndConditions(
        val acceptResponse: TermsAndConditionsResponse
    ): TermsAndConditionsDataModel()
}
