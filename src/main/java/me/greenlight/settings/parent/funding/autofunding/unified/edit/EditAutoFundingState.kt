/*
 * Screen state; only the minimum-load error flag drives rendering.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit

data class EditAutoFundingState(val minLoadError: Boolean = false)
