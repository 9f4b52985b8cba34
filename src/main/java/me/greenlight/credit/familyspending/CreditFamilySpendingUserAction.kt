/*
 * Closed set of user intents for the family spending screen. The singleton objects carry no data,
 * while the data classes carry what an action needs: an auth user, a user id or a cache directory.
 */
package me.greenlight.credit.familyspending

import java.io.File

sealed class CreditFamilySpendingUserAction {

    object AddUser : CreditFamilySpendingUserAction()
    object ClickActivateCard : CreditFamilySpendingUserAction()
    object GoBack : CreditFamilySpendingUserAction()

    data class ScrollToUserId(val userId: Int) : CreditFamilySpendingUserAction()

    data class ConfirmLockCard(val authUser: CreditFamilySpendingAuthUser) : CreditFamilySpendingUserAction()
    data class LockOrUnlockCard(val authUser: CreditFamilySpendingAuthUser) : CreditFamilySpendingUserAction()
    data class RetryLoad(val cacheDir: File) : CreditFamilySpendingUserAction()

    /**
     * Both ids are nullable, so a screen view can arrive with neither a scroll target nor a user
     * id.
     */
    data class ViewScreen(val cacheDir: File, val scrollToUserId: Int?, val userId: Int?) : CreditFamilySpendingUserAction()

    data class ClickAuthUserItem(val authUser: CreditFamilySpendingAuthUser) : CreditFamilySpendingUserAction()
    data class ClickSpendLimitSettings(val authUser: CreditFamilySpendingAuthUser) : CreditFamilySpendingUserAction()
}
