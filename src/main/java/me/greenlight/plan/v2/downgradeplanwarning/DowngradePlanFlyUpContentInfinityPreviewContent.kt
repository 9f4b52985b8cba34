/*
 * Draws the fragment's downgrade screen from fixed sample values: the current plan is Infinity,
 * the target short name is the Infinity string resource, the core price increase flag is off, the
 * price is 15, no glance-plans date is given, and both callbacks do nothing.
 */
package me.greenlight.plan.v2.downgradeplanwarning

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.plan.R
import me.greenlight.ui.token.GLUiTheme

class DowngradePlanFlyUpContentInfinityPreviewContent(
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
                    isCurrentPlanInfinity = true,
                    targetPlanShortName = stringResource(id = R.string.infinity_plan_short_name),
                    lastDateGlancePlans = null,
                    isCorePriceIncreaseEnabled = false,
                ),
            planPrice = 15,
            checkPendingPlanChange = {},
            onKeepMyPlanClicked = {},
        )
    }
}
