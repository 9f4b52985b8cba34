/*
 * Turns each family-list action into a stream of states. Noop and Navigated are echoed back as
 * one-item streams. A family-member click loads that member's investment accounts, records an
 * account id in the shared store, and then reports the click.
 */
package me.greenlight.taxdocuments.familylist

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.taxdocuments.TaxDocumentsRepository

class TaxDocumentsFamilyListUseCase @Inject constructor(
    private val taxDocumentsRepository: TaxDocumentsRepository,
    private val investAccountIdStore: InvestAccountIdStore
) : UseCase<TaxDocumentsFamilyListAction, TaxDocumentsFamilyListState> {

    override fun perform(action: TaxDocumentsFamilyListAction): Flowable<out TaxDocumentsFamilyListState> {

        return when (action) {

            is TaxDocumentsFamilyListAction.Noop -> Flowable.just(TaxDocumentsFamilyListState.Noop)
            is TaxDocumentsFamilyListAction.Navigated -> Flowable.just(TaxDocumentsFamilyListState.Navigated)
            is TaxDocumentsFamilyListAction.ClickFamilyMember -> investmentAccountDetails(action)
        }
    }

    /**
     * Lookup failures become an Error state through onErrorReturn, so the stream ends normally
     * instead of signalling an error.
     */
    private fun investmentAccountDetails(action: TaxDocumentsFamilyListAction.ClickFamilyMember) =
        taxDocumentsRepository.investmentAccounts(action.accountId)
            .toFlowable()
            .map<TaxDocumentsFamilyListState> {
                // The id is stored only when there is exactly one account; zero or two accounts
                // store an empty string. The store is written before FamilyMemberClicked is
                // emitted.
                investAccountIdStore.investAccountId =
                    if (it.investmentAccountList.size == 1) it.investmentAccountList[0].id
            else ""

                TaxDocumentsFamilyListState.FamilyMemberClicked(action.accountId) }
            .onErrorReturn { TaxDocumentsFamilyListState.Error(it) }
}
