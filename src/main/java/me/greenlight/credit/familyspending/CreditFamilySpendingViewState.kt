/*
 * States the family spending screen can show: initial, loading, error, a list of auth users, or
 * one user's changed card lock state.
 */
package me.greenlight.credit.familyspending

sealed class CreditFamilySpendingViewState {

    object Initial : CreditFamilySpendingViewState()

    data class FamilySpendingItems(val items: List<CreditFamilySpendingAuthUser>) : CreditFamilySpendingViewState()
    data class CardLockUnlockStateChange(val authUser: CreditFamilySpendingAuthUser) : CreditFamilySpendingViewState()
    object Error : CreditFamilySpendingViewState()
    object Loading : CreditFamilySpendingViewState()

}
