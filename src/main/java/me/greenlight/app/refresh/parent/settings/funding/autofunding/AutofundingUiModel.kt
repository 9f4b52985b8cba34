/*
 * Immutable state for the autofunding settings screen, holding loading and initialized flags, two
 * parallel sets of autofunding type and amounts, the loaded funding sources, a backup source
 * position, the chosen account's details and the wallet. Every field has a default, so default()
 * gives a not-loading, uninitialized state with type NONE and all other values null.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.FundingSourcesResponse
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.enums.AutoFundingType

/**
 * Fields prefixed active and fields prefixed selected each hold a type, an amount and a trigger
 * amount.
 */
data class AutofundingUiModel(
    val loading: Boolean = false,
    val initialized: Boolean = false,
    val activeAutofundingType: AutoFundingType = AutoFundingType.NONE,
    val activeAmount: BigDecimal? = null,
    val activeTriggerAmount: BigDecimal? = null,

    val selectedAutofundingType: AutoFundingType = AutoFundingType.NONE,
    val amount: BigDecimal? = null,
    val triggerAmount: BigDecimal? = null,

    val childPaymentAutofundingAccounts: FundingSourcesResponse? = null,

    val backupFundingSourcePosition: Int? = null,

    val autofundingAccountType: String? = null,
    val autofundingAccountId: Int? = null,
    val accountTitle: String? = null,
    val accountSubTitle: String? = null,

    val wallet: Wallet? = null,
) {

    val modelSubjects: List<PublishSubject<out AutofundingDataModel>>
        get() {
            // The getter returns an empty list on every access.
            return emptyList()
        }

    companion object {
        fun default(): AutofundingUiModel {
            return AutofundingUiModel()
        }
    }
}
