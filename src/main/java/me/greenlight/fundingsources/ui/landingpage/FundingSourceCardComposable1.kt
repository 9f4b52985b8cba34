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
 * Passes the ic_bank icon, an empty badge list and 16 dp padding on every side.
 */
internal val FundingSourceCardComposable1: @Composable () -> Unit = {
    FundingSourceCard("Bank account", "[Checking/saving] •••• 1234", FundingSourcesDTO.Image.Icon("ic_bank"), listOf(), FundingSourceCardAction1, Modifier.padding(16.dp))
}
