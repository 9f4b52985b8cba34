/*
 * Contract a screen implements: it supplies user actions through events and accepts data models,
 * states paired with the current UI model, and navigation states.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import io.reactivex.Observable

interface OnboardingTaxDocumentsView {
    fun events(): Observable<OnboardingTaxDocumentsAction>

    fun renderFromDataModel(dataModel: OnboardingTaxDocumentsDataModel)

    fun renderFromState(state: OnboardingTaxDocumentsState, uiModel: OnboardingTaxDocumentsUiModel)

    fun navigate(state: OnboardingTaxDocumentsState)
}
