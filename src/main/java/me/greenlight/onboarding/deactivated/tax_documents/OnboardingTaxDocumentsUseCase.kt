/*
 * Turns each screen action into a Flowable of screen states for the legacy use-case pipeline.
 * Simple UI actions map straight to one fixed state. The document-list, document-URL and
 * family-member actions call TaxDocumentsRepository and turn both success and failure into states,
 * so the stream ends with a value rather than an error. Choosing a family member also writes an
 * investment account id into InvestAccountIdStore, where other code can read it later.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.taxdocuments.TaxDocumentsRepository

internal class OnboardingTaxDocumentsUseCase @Inject constructor(
    private val taxDocumentsRepository: TaxDocumentsRepository,
    private val analytics: Analytics,
    private val investAccountIdStore: InvestAccountIdStore
) : UseCase<OnboardingTaxDocumentsAction, OnboardingTaxDocumentsState> {
    /**
     * There is no else branch, so each new action subtype needs its own case here before the code
     * compiles.
     */
    override fun perform(action: OnboardingTaxDocumentsAction): Flowable<out OnboardingTaxDocumentsState> {
        return when (action) {
            is OnboardingTaxDocumentsAction.Navigated -> {
                Flowable.just(OnboardingTaxDocumentsState.Navigated)
            }
            is OnboardingTaxDocumentsAction.Noop -> {
                Flowable.just(OnboardingTaxDocumentsState.Noop)
            }
            is OnboardingTaxDocumentsAction.ClickFamilyMember -> {
                investmentAccountDetails(action)
            }
            is OnboardingTaxDocumentsAction.AdapterItemClicked -> {
                Flowable.just(OnboardingTaxDocumentsState.TaxDocumentItemClick(action.document))
            }
            is OnboardingTaxDocumentsAction.LogClickedTaxDocuments -> {
                logTaxDocumentsClicked(action)
            }
            is OnboardingTaxDocumentsAction.TaxDocumentsList -> {
                taxDocumentDetails(action)
            }
            is OnboardingTaxDocumentsAction.TaxDocumentsUrl -> {
                taxDocumentUrl(action)
            }
            is OnboardingTaxDocumentsAction.ClickBackButton -> {
                // Both the back button and the OK on the no-documents prompt produce
                // BackButtonClicked, so downstream code cannot tell them apart.
                Flowable.just(OnboardingTaxDocumentsState.BackButtonClicked)
            }
            is OnboardingTaxDocumentsAction.NoTaxDocumentsOkClicked -> {
                Flowable.just(OnboardingTaxDocumentsState.BackButtonClicked)
            }
        }
    }

    /**
     * The explicit map type lets Success and Error share the common state type. onErrorReturn
     * turns any failure from the repository call into an Error state that carries the throwable.
     */
    private fun taxDocumentDetails(action: OnboardingTaxDocumentsAction.TaxDocumentsList): Flowable<out OnboardingTaxDocumentsState> =
        taxDocumentsRepository.taxDocumentDetails(action.investAccountId).toFlowable()
            .map<OnboardingTaxDocumentsState> {
                OnboardingTaxDocumentsState.TaxDocumentsDetails.Success(taxDocumentsResponse = it)
            }
            .onErrorReturn { t -> OnboardingTaxDocumentsState.TaxDocumentsDetails.Error(t) }

    private fun taxDocumentUrl(action: OnboardingTaxDocumentsAction.TaxDocumentsUrl): Flowable<out OnboardingTaxDocumentsState> =
        taxDocumentsRepository.taxDocumentUrl(
            accountId = action.investAccountId, fileKey = action.fileKey
        ).toFlowable()
            .map<OnboardingTaxDocumentsState> {
                OnboardingTaxDocumentsState.TaxDocumentUrl.Success(taxDocumentUrl = it)
            }
            .onErrorReturn { t ->
                OnboardingTaxDocumentsState.TaxDocumentUrl.Error(t)
            }

    /**
     * Only an exactly one-element account list stores that account's id; a list of two, for
     * example, stores an empty string instead. The write sits inside map, so it runs only after a
     * successful lookup on a subscribed flow.
     */
    private fun investmentAccountDetails(action: OnboardingTaxDocumentsAction.ClickFamilyMember): Flowable<out OnboardingTaxDocumentsState> {
        return taxDocumentsRepository.investmentAccounts(action.familyMemberAccountId)
            .toFlowable().map<OnboardingTaxDocumentsState> {
                // Only a single investment account can be stored as the current one
                investAccountIdStore.investAccountId =
                    if (it.investmentAccountList.size == 1) it.investmentAccountList[0].id else ""
                OnboardingTaxDocumentsState.FamilyMemberClicked(familyMemberAccountId = action.familyMemberAccountId)
            }.onErrorReturn { t ->
                OnboardingTaxDocumentsState.Error(t)
            }
    }

    /**
     * The analytics event is sent as soon as perform is called, even if the returned flow is never
     * subscribed. isParentInvest chooses which gl_product value is logged.
     */
    private fun logTaxDocumentsClicked(action: OnboardingTaxDocumentsAction.LogClickedTaxDocuments): Flowable<out OnboardingTaxDocumentsState> {
        analytics.logEvent(
            name = "Account Docs Clicked",
            payload = mapOf(
                "doc_type" to action.docType,
                "doc_name" to action.docName,
                "gl_product" to if (action.isParentInvest) "Parent_Invest" else "Invest"
            )
        )
        return Flowable.just(OnboardingTaxDocumentsState.LogTaxDocumentsClicked)
    }
}
