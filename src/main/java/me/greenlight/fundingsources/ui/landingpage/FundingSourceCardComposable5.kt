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
 * Passes the ic_card icon, VERIFY as the only badge and 16 dp padding.
 */
internal val FundingSourceCardComposable5: @Composable () -> Unit = {
    FundingSourceCard("Debit", "•••• 1234", FundingSourcesDTO.Image.Icon("ic_card"), listOf(FundingSourcesDTO.FundingSourceBadge.VERIFY), FundingSourceCardAction5, Modifier.padding(16.dp))
}
