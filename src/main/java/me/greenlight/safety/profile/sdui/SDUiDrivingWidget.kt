/*
 * Renders a server-driven driving report card: Gson fills the fields from JSON, and Ui copies the
 * text fields into SafetyDrivingReportWidgetUiState for SafetyDrivingReportWidget. The two CTA
 * strings are not displayed; they are action ids run by the action executor when the info icon or
 * view-all control is clicked.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.ui.drivingreport.SafetyDrivingReportWidget
import me.greenlight.safety.profile.ui.drivingreport.SafetyDrivingReportWidgetUiState
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * Trip and action counts arrive as strings and are passed through as received; nothing here parses
 * or formats them.
 */
data class SDUiDrivingWidget(
    override val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: String,
    @SerializedName("totalTrips")
    val totalTrips: String,
    @SerializedName("unsafeTrips")
    val unsafeTrips: String,
    @SerializedName("unsafeActions")
    val unsafeActions: String,
    @SerializedName("infoIconCta")
    val infoIconCta: String,
    @SerializedName("viewAllCta")
    val viewAllCta: String,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // execute runs in a coroutine, so clicks launch it on this remembered scope, which is
        // cancelled when the widget leaves composition.
        val scope = rememberCoroutineScope()
        SafetyDrivingReportWidget(
            SafetyDrivingReportWidgetUiState(
                title = title,
                lastUpdatedTime = lastUpdatedTime,
                totalTrips = totalTrips,
                unsafeTrips = unsafeTrips,
                unsafeActions = unsafeActions,
                infoIconOnClick = {
                    scope.launch { actionExecutor.execute(actionId = infoIconCta) }
                },
                viewAllOnClick = {
                    scope.launch { actionExecutor.execute(actionId = viewAllCta) }
                }
            ),
            modifier = modifier
        )
    }

}
