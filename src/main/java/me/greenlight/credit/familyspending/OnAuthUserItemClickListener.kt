/*
 * Callbacks for taps on an auth user list item; every one except card activation receives the
 * tapped user.
 */
package me.greenlight.credit.familyspending

interface OnAuthUserItemClickListener {

    fun onActivateCardClick()
    fun onItemClick(authUser: CreditFamilySpendingAuthUser)
    fun onLockCardClick(authUser: CreditFamilySpendingAuthUser)
    fun onSpendLimitsSettingsClick(authUser: CreditFamilySpendingAuthUser)
}
