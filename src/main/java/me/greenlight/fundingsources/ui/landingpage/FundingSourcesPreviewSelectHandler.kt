/*
 * Empty handler passed as onSelectedFundingSourceIdUpdated; the funding source argument is
 * ignored.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource

internal val previewOnSelectedFundingSourceIdUpdated: (FundingSource) -> Unit = {}
