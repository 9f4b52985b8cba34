/*
 * Immutable snapshot of the cash gift screen; defaults describe an idle, empty screen with submit
 * disabled.
 */
package me.greenlight.gift.validate.cash

import me.greenlight.platform.core.data.gift.Gift

data class CashGiftViewState(
    val isLoading: Boolean = false,
    val title: String = "",
    val giftList: List<Gift> = emptyList(),
    val code: String = "",
    val submitEnabled: Boolean = false,
    val payLinkBanner: CashGiftPayLinkBannerState = CashGiftPayLinkBannerState(),
)
