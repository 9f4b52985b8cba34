/*
 * Passes only when the incoming flag is true and the family manager's active child has a non-empty
 * phone number.
 */
package me.greenlight.domain.dashboard

internal class ShouldShowGreenlightPayNoticeCheck(
    private val duc: DashboardUseCase
) : (Boolean) -> Boolean {
    override fun invoke(isEligibleForGreenlightPayResponse: Boolean): Boolean {
        return isEligibleForGreenlightPayResponse && duc.familyManager.activeChild.phoneNumber.isNotEmpty()
    }
}
