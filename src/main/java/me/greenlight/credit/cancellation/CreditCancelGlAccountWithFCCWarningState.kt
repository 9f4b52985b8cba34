/*
 * Sealed screen states where only Idle carries content; the other three are singletons with no
 * data.
 */
package me.greenlight.credit.cancellation

sealed class CreditCancelGlAccountWithFCCWarningState {
    object Initial : CreditCancelGlAccountWithFCCWarningState()
    object ShowLoading : CreditCancelGlAccountWithFCCWarningState()
    object ShowFullScreenError : CreditCancelGlAccountWithFCCWarningState()
    /**
     * The defaults give an Idle state with no bullets and an empty disclaimer.
     */
    data class Idle(
        val infoBulletItems: List<CreditCancelAccountInfoBullet> = emptyList(),
        val disclaimer: CreditCancelFCCDisclaimer = CreditCancelFCCDisclaimer()
    ) : CreditCancelGlAccountWithFCCWarningState()
}
