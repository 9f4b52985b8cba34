/*
 * Events CreditMakeAPaymentNoFundingViewModel emits, one for each user action; each is a
 * payload-free object, so receivers match them by type alone.
 */
package me.greenlight.credit.makeapaymentnofunding

sealed class CreditMakeAPaymentNoFundingSideEffect {
    object OpenFundingSources : CreditMakeAPaymentNoFundingSideEffect()
    object OpenAddABankAccountBottomSheetNoFunding : CreditMakeAPaymentNoFundingSideEffect()
    object OpenAddBankInstantly : CreditMakeAPaymentNoFundingSideEffect()
    object OpenAddBankManually : CreditMakeAPaymentNoFundingSideEffect()
    object CloseBottomSheet : CreditMakeAPaymentNoFundingSideEffect()
}
