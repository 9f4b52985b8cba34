/*
 * Holds a composable lambda that renders one FundingSourceCard from fixed literal values and hands
 * it a no-op action object.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

/**
 * Passes two badges, PREFERRED then PRIVATE, and an email string where other cards pass a masked
 * number.
 */
internal val FundingSourceCardComposable4: @Composable () -> Unit = {
    FundingSourceCard("Venmo", "User@email.com", FundingSourcesDTO.Image.Icon("ic_card"), listOf(FundingSourcesDTO.FundingSourceBadge.PREFERRED, FundingSourcesDTO.FundingSourceBadge.PRIVATE), FundingSourceCardAction4, Modifier.padding(16.dp))
}
