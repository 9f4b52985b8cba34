/*
 * A server-driven UI component that draws a safety widget card with a family location map inside
 * it. Tapping the card logs an analytics tap event when a focused member is set, then runs the
 * widget action. Tapping the map runs the map action. Both actions run on a coroutine scope tied
 * to the composition.
 */
package me.greenlight.safety.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import dagger.hilt.android.EntryPointAccessors

import java.util.UUID

import kotlinx.coroutines.launch

import me.greenlight.safety.core.analytics.SafetyHubAnalyticsData
import me.greenlight.safety.familylocationsharing.map.FamilyLocationSharingMap
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * The server supplies every value here. A null focusedMemberId means no analytics event on a
 * widget tap, and the map receives null.
 */
data class SDUiSafetyActiveMapWidget(
    override val id: String,
    private val headlineIllustrationName: String,
    private val headline: String,
    private val subtitle: String?,
    private val badgeType: String?,
    private val badgeIconName: String?,
    private val badgeText: String?,
    private val mapCta: String,
    private val widgetCta: String,
    private val focusedMemberId: Int?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val context = LocalContext.current
        // The analytics object comes from a Hilt entry point on the application, because this
        // component is built from server data rather than injected.
        val hubAnalytics = EntryPointAccessors.fromApplication(
            context,
            AnalyticsEntryPoint::class.java,
        ).hubAnalytics()

        val executor = actionExecutor()
        // This scope is bound to the composition, so a launched action is cancelled if Ui leaves
        // the composition.
        val scope = rememberCoroutineScope()

        // For member 42, the logged event carries "42", a fresh random id, and the time in
        // seconds: 1700000000123 ms divided by 1000 gives "1700000000". The widgetCta action runs
        // whether or not the event is logged.
        SafetyConsolidatedWidget(
            modifier = modifier,
            headlineIllustrationName = headlineIllustrationName,
            headline = headline,
            subtitle = subtitle,
            badgeType = badgeType,
            badgeIconName = badgeIconName,
            badgeText = badgeText,
            onWidgetClick = {
                focusedMemberId?.let { memberId ->
                    // Time is sent in epoch seconds
                    hubAnalytics.logTapEvent(
                        SafetyHubAnalyticsData(
                            memberId.toString(),
                            UUID.randomUUID().toString(),
                            null,
                            "parent_views_child_dash",
                            "child_map_widget_interaction",
                            (System.currentTimeMillis() / 1000).toString(),
                            null,
                        )
                    )
                }
                scope.launch { executor.execute(widgetCta) }
            },
        ) {
            // A map tap runs mapCta only, separately from the card's widgetCta.
            FamilyLocationSharingMap(
                focusedMemberId = focusedMemberId,
                onClick = { scope.launch { executor.execute(mapCta) } },
            )
        }
    }
}
