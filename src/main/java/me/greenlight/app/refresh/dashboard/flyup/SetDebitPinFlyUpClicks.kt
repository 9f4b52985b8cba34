/*
 * Click events of the set-PIN fly-up; SetDebitPin carries the full unpinned debit card list.
 */
package me.greenlight.app.refresh.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard

sealed class SetDebitPinFlyUpClicks : FlyUpClicks {
    data class SetDebitPin(val unpinnedDebitCard: List<UnpinnedDebitCard>) :
        SetDebitPinFlyUpClicks()
}
