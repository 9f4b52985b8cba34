/*
 * Callback receiving a FundingSourcesDTO.FundingSource that ignores it; invoke has an empty body.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

internal object FundingSourcesScreen4Callback1 : (FundingSourcesDTO.FundingSource) -> Unit {

    override
    fun invoke(it: FundingSourcesDTO.FundingSource) {}
}
