/*
 * Sealed AllowanceState results of an allowance fetch. Success pairs the info with the saved UI
 * state, SuccessAllocations pairs payment allocations with the current UI state, and Error carries
 * no data.
 */
package me.greenlight.allowance

sealed class FetchedAllowanceInfoState : AllowanceState(){

    data class Success(
        val allowanceInfo: AllowanceInfo,
        val savedAllowanceUiState: AllowanceUiState
    ) : FetchedAllowanceInfoState()

    data class SuccessAllocations(
        val allowancePaymentAllocations: AllowancePaymentAllocations,
        val currentAllowanceUiState: AllowanceUiState
    ) : FetchedAllowanceInfoState()

    object Error : FetchedAllowanceInfoState()
}
