/*
 * Holds pay-link banner display data; the defaults describe a disabled, empty banner.
 */
package me.greenlight.gift.validate.cash

data class CashGiftPayLinkBannerState(
    val isPayLinkEnabled: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val bannerId: Int = 0,
)
