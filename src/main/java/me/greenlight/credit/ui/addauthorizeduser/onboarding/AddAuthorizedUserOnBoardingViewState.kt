/*
 * Immutable screen state holding three display strings, empty by default, plus an optional event
 * that is also passed to the base class.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding

import me.greenlight.credit.ui.UIEventViewState

data class AddAuthorizedUserOnBoardingViewState(
    val title: String = "",
    val subtitle: String = "",
    val actionLabel: String = "",
    override val uiEvent: AddAuthorizedUserOnBoardingEvent? = null,
) : UIEventViewState(uiEvent)
