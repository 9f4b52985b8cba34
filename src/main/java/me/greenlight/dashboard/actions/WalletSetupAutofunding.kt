/*
 * Declares an SDUiAction whose only data is its id.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

/**
 * As a data class, two instances with equal ids compare equal.
 */
data class WalletSetupAutofunding(override val id: String) : SDUiAction
