/*
 * One-off dashboard events: inviting a child, contacting support, routing to a Uri, or a trial
 * click carrying the active child.
 */
package me.greenlight.learn.ui.dashboard

import android.net.Uri

sealed class LearnDashboardSideEffect {
    object InviteChild : LearnDashboardSideEffect()
    object ContactCustomerSupport : LearnDashboardSideEffect()

    data class Route(val uri: Uri) : LearnDashboardSideEffect()
    
    data class OnTrialClick(val activeChild: LearnUserSummary):LearnDashboardSideEffect()

}
