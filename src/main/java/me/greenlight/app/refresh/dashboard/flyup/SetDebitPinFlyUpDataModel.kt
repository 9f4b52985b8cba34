/*
 * Input for SetDebitPinFlyUp: the unpinned debit cards it logs and forwards.
 */
package me.greenlight.app.refresh.dashboard.flyup

import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard

data class SetDebitPinFlyUpDataModel(val unpinnedDebitCards: List<UnpinnedDebitCard>)
