/*
 * Screen state for gift validation, where empty tabs mean Started has not yet run.
 */
package me.greenlight.gift.validate

data class ValidateGiftViewState(
    val isNotChild: Boolean = false,
    val tabs: List<String> = emptyList(),
    val code: String = "",
    val type: GiftType? = null,
    val title: String = ""
)
