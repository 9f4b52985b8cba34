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
 * Reuses the ic_card icon, passes PREFERRED as the only badge and pads 16 dp on every side.
 */
internal val FundingSourceCardComposable3: @Composable () -> Unit = {
    FundingSourceCard("Discover", "[Checking/saving] •••• 1234", FundingSourcesDTO.Image.Icon("ic_card"), listOf(FundingSourcesDTO.FundingSourceBadge.PREFERRED), FundingSourceCardAction3, Modifier.padding(16.dp))
}
