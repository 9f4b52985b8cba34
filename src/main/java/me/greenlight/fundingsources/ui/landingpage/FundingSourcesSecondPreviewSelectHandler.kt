/*
 * Selection callback whose empty body ignores the funding source it receives.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource

internal val secondPreviewOnFundingSourceSelected: (FundingSource) -> Unit = {}
