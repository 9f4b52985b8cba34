/*
 * Server-driven UI component for an inactive location-sharing safety widget, whose fields Gson
 * fills from the JSON keys named in each SerializedName. Ui draws SafetyConsolidatedWidget with
 * the headline, subtitle and badge data. It fills the widget's content slot with an inactive
 * family location-sharing map unless the server hides it. Both CTA strings go to the action
 * executor through one composition-scoped coroutine scope.
 */
package me.greenlight.safety.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

/**
 * The nullable fields are the optional parts of the payload. The two CTA strings are action
 * payloads handed to the executor unchanged.
 */
class SDUiSafetyInactiveMapWidget(
    @SerializedName("id")
    override val id: String,
    @SerializedName("headlineIllustration")
    private val headlineIllustrationName: String,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("titleIllustration")
    private val titleIllustrationName: String?,
    @SerializedName("subtitle")
    private val subtitle: String?,
    @SerializedName("badgeType")
    private val badgeType: String?,
    @SerializedName("badgeIcon")
    private val badgeIconName: String?,
    @SerializedName("badgeText")
    private val badgeText: String?,
    @SerializedName("cta")
    val mapCta: String,
    @SerializedName("contentCta")
    private val widgetCta: String,
    @SerializedName("hideInactiveMap")
    private val hideInactiveMap: Boolean?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // Executions launched in this scope are cancelled when the widget leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // A tap on the widget executes widgetCta and a tap on the map executes mapCta.
        SafetyConsolidatedWidget(
            modifier = modifier,
            headlineIllustrationName = headlineIllustrationName,
            headline = headline,
            subtitle = subtitle,
            badgeType = badgeType,
            badgeIconName = badgeIconName,
            badgeText = badgeText,
            onWidgetClick = { coroutineScope.launch { executor.execute(widgetCta) } }
        ) {
            // Only an explicit true hides the map. A payload with hideInactiveMap false or absent
            // (null) still shows it, leaving the content slot empty only in the true case.
            if (hideInactiveMap == true) return@SafetyConsolidatedWidget
            // A missing titleIllustration is passed to Illustration.byName as an empty name rather
            // than skipped.
            InactiveFamilyLocationSharingMap(
                title = title,
                illustration = Illustration.byName(titleIllustrationName ?: ""),
                onClick = { coroutineScope.launch { executor.execute(mapCta) } }
            )
        }
    }
}
