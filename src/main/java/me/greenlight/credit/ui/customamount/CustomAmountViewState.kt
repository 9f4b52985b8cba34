/*
 * Immutable state for the custom-amount screen; every display string defaults to empty and the
 * optional one-off event is handed to the UIEventViewState base.
 */
package me.greenlight.credit.ui.customamount

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Because all fields have defaults, CustomAmountViewState() gives a blank state with no pending
 * event.
 */
@ExcludeFromGeneratedCoverageReport
data class CustomAmountViewState(
    val navBarTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
    val actionLabel: String = "",
    val amount: String = "",
    val maxAmountLabel: String = "",
    override val uiEvent: CustomAmountEvent? = null
) : UIEventViewState(uiEvent)
