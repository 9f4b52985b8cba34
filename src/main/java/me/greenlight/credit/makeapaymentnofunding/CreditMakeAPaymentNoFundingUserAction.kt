/*
 * Inputs handled by CreditMakeAPaymentNoFundingViewModel, which maps each to exactly one side
 * effect; as objects they carry no data.
 */
package me.greenlight.credit.makeapaymentnofunding

sealed class CreditMakeAPaymentNoFundingUserAction {
    object AddABankAccountTappedNoFunding : CreditMakeAPaymentNoFundingUserAction()
    object PaymentNoFundingSettingsTextTapped : CreditMakeAPaymentNoFundingUserAction()
    object BottomSheetAddABankAccountInstantlyTappedNoFunding : CreditMakeAPaymentNoFundingUserAction()
    object BottomSheetAddABankAccountManuallyTappedNoFunding : CreditMakeAPaymentNoFundingUserAction()
    /**
     * Emitted back as the side effect with the same name.
     */
    object CloseBottomSheet : CreditMakeAPaymentNoFundingUserAction()
}
