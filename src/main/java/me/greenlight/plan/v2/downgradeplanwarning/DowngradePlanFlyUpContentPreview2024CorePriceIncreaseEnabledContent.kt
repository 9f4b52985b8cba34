/*
 * Draws the fragment's downgrade screen from fixed sample values: the current plan is not
 * Infinity, the target short name is the Max string resource, the core price increase flag is on,
 * the price is 8, no glance-plans date is given, and both callbacks do nothing.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.plan.R
import me.greenlight.ui.token.GLUiTheme

class DowngradePlanFlyUpContentPreview2024CorePriceIncreaseEnabledContent(
    private val fragment: DowngradePlanWarningFragment,
) {
    /**
     * Must be composable because stringResource resolves the short name from the current
     * composition, so it is read only when the screen is composed.
     */
    @Composable
    operator fun invoke() {
        fragment.DowngradeScreenContent(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            state =
                DowngradePlanState.Initialized(
                    isCurrentPlanInfinity = false,
                    targetPlanShortName = stringResource(id = R.string.max_plan_short_name),
                    lastDateGlancePlans = null,
                    isCorePriceIncreaseEnabled = true,
                ),
            planPrice = 8,
            checkPendingPlanChange = {},
            onKeepMyPlanClicked = {},
        )
    }
}
