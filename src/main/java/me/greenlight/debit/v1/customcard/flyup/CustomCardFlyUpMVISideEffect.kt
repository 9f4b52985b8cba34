/*
 * Effects the custom card fly-up asks its host to carry out: exit, open help for the active
 * parent, follow a route Uri, or show an exit dialog with error text.
 */
package me.greenlight.debit.v1.customcard.flyup

import android.net.Uri

import me.greenlight.platform.refresh.family.ActiveParent

sealed class CustomCardFlyUpMVISideEffect {
    object Exit : CustomCardFlyUpMVISideEffect()

    data class OpenHelpIntent(
        val activeParent: ActiveParent,
    ) : CustomCardFlyUpMVISideEffect()

    data class Route(
        val route: Uri
    ) : CustomCardFlyUpMVISideEffect()

    data class ShowErrorExitDialog(val errorBodyText: String) :
        CustomCardFlyUpMVISideEffect()
}
