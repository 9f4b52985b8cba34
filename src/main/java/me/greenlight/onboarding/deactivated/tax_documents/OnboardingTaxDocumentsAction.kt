/*
 * Defines the actions for the onboarding tax documents screen as a sealed hierarchy on BaseAction.
 * They cover navigation and back events, requests for the document list or one document's URL
 * (keyed by a nullable card id and an invest account id), taps on family members or list items, a
 * no-op, and an analytics event. Only LogClickedTaxDocuments also implements
 * InvestSegmentEventAction.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class OnboardingTaxDocumentsAction : BaseAction() {
    object Navigated : OnboardingTaxDocumentsAction()

    object ClickBackButton : OnboardingTaxDocumentsAction()

    object NoTaxDocumentsOkClicked : OnboardingTaxDocumentsAction()

    data class TaxDocumentsList(
        val cardId: Int?,
        val investAccountId: String
    ) : OnboardingTaxDocumentsAction()

    /**
     * Takes the same keys as TaxDocumentsList, plus fileKey to pick one document.
     */
    data class TaxDocumentsUrl(
        val cardId: Int?,
        val investAccountId: String,
        val fileKey: String
    ) : OnboardingTaxDocumentsAction()

    data class ClickFamilyMember(val familyMemberAccountId: Int) :
        OnboardingTaxDocumentsAction()

    data class AdapterItemClicked(val document: TaxDocumentsResponse.TaxDocument) :
        OnboardingTaxDocumentsAction()

    object Noop : OnboardingTaxDocumentsAction()

    data class LogClickedTaxDocuments(
        val docType: String,
        val docName: String,
        override val isParentInvest: Boolean
    ) : OnboardingTaxDocumentsAction(), InvestSegmentEventAction
}
