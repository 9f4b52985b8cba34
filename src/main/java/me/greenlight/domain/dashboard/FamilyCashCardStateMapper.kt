/*
 * Decides from a zipped partnership and feature-toggle result whether to start the family cash
 * card module. A failed zip gives StartFamilyCashCard holding the throwable. A success whose
 * partnership has credit enabled gives StartFamilyCashCard with the credit summary passed at
 * construction and the A/B test value that useCase.getAbtestForStartFamilyCashCard derives from
 * the toggle result. Any other success gives Noop.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop
import me.greenlight.domain.dashboard.DashboardState.StartFamilyCashCard
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.account.management.PartnershipResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

internal class FamilyCashCardStateMapper(
    private val creditSummaryResponse: CreditCardSummaryDashboardResponse,
    private val useCase: DashboardUseCase,
) : (SafeZipResult<PartnershipResponse, FeatureToggleResult>) -> DashboardState {
    override fun invoke(safeZipResult: SafeZipResult<PartnershipResponse, FeatureToggleResult>): DashboardState =
        when (safeZipResult) {
            is SafeZipResult.Error -> StartFamilyCashCard(error = safeZipResult.throwable)
            is SafeZipResult.Success -> {
                val partnershipResponse = safeZipResult.source1Result
                // features is nullable, so a null features object, a null credit flag or a false
                // credit flag all lead to Noop.
                if (partnershipResponse.features?.credit == true) {
                    StartFamilyCashCard(
                        creditCardSummaryDashboardResponse = creditSummaryResponse,
                        creditAbtest = useCase.getAbtestForStartFamilyCashCard(safeZipResult.source2Result),
                    )
                } else {
                    Noop
                }
            }
        }
}
