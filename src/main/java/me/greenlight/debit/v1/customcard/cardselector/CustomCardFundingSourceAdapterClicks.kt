/*
 * Sealed event type for funding source taps. Its only case carries the source that was tapped.
 */
package me.greenlight.debit.v1.customcard.cardselector

import me.greenlight.platform.core.data.funding.CustomCardFundingSource

sealed class CustomCardFundingSourceAdapterClicks {

    data class ClickFundingSource(val fundingSource: CustomCardFundingSource) : CustomCardFundingSourceAdapterClicks()
}
