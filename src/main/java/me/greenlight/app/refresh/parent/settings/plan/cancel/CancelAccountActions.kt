/*
 * User actions that the cancel-account screen sends to its model.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.arch.base.BaseAction

/**
 * The object subtypes carry no data and are singletons. The two data classes carry the chosen
 * reason and sub-reason, one for selecting a reason and one for continuing.
 */
sealed class CancelAccountActions : BaseAction() {
    object Navigated : CancelAccountActions()
    object Noop : CancelAccountActions()
    object ClickCancel : CancelAccountActions()
    object ClickSubReasonButton: CancelAccountActions()
    object ClickContactSupport: CancelAccountActions()
    data class SelectReason(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): CancelAccountActions()
    data class ClickContinue(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): CancelAccountActions()
}
