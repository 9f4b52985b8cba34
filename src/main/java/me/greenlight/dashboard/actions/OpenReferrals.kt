/*
 * SDUiAction carrying only an id; its type alone selects the referrals action.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenReferrals(
    override val id: String
): SDUiAction
