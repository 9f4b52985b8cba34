/*
 * Closed set of BaseAction subtypes, so a when over them can be exhaustive without an else.
 */
package me.greenlight.app.refresh.parent.settings.referral

import android.webkit.WebResourceError
import me.greenlight.arch.base.BaseAction

sealed class ReferralAction : BaseAction() {
    object Start : ReferralAction()
    /**
     * The error may be null.
     */
    data class ShowWebViewError(val error: WebResourceError?) : ReferralAction()
    object Navigated : ReferralAction()
    object Noop : ReferralAction()
}
