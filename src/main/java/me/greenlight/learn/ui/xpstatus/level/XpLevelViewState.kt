/*
 * Profile and badge shown on screen; both start null.
 */
package me.greenlight.learn.ui.xpstatus.level

import me.greenlight.learn.data.graphql.fragment.UserLearnProfile

data class XpLevelViewState(
    val userLearnProfile: UserLearnProfile?,
    val badge: UserLearnProfile.OnBadge?,
)
