/*
 * Action carrying only its identifier and no other fields.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class WalletAddMoneyAction(
    override val id: String
) : SDUiAction
