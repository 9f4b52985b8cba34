/*
 * Holds two composable lambdas that preview PlanFeature. The first draws four sample features in a
 * column, mixing the two style strings and filling one or the other trailing text argument. The
 * second passes the first to ColorPreviewTable.Vertical.
 */
package me.greenlight.upgrades.sdui.components.feature

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsPlanFeatureKt {

    // Sample plan features shown in the preview table
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        PlanFeature(
            Modifier,
            "active",
            "Debit cards for 5 kids",
            null,
            null,
            {}
        )
        PlanFeature(
            Modifier,
            "subdued",
            "Family location sharing",
            null,
            null,
            {}
        )
        PlanFeature(
            Modifier,
            "active",
            "1% on savings",
            null,
            "Upgrade for 5%",
            {}
        )
        PlanFeature(
            Modifier,
            "active",
            "Limited investing for parents",
            "10 invest options, upgrade for 4,000+",
            null,
            {}
        )
    }
    /**
     * The samples go only into the light slot of the table, so this call supplies no other
     * variant.
     */
    internal val lambda2: @Composable () -> Unit = {
        ColorPreviewTable.Vertical(light = lambda1)
    }
}
