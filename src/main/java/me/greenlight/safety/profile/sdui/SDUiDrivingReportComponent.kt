/*
 * Renders a server-described driving report by passing its Gson-deserialized nullable fields to
 * DrivingReportComponent as empty-string defaults, and turning its action strings into click
 * handlers run by the action executor.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.ui.DrivingReportComponent
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiDrivingReportComponent(
    override val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("infoIconCta") val infoIconCta: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("cta") val cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = this.actionExecutor()
        // The scope is tied to this composition, so a click's action coroutine is cancelled if the
        // component leaves the screen.
        val scope = rememberCoroutineScope()
        // The primary button shows only when both ctaText and cta are non-null, and a null
        // infoIconCta makes the info click do nothing.
        DrivingReportComponent(
            title = title.orEmpty(),
            description = description.orEmpty(),
            modifier = modifier,
            ctaText = ctaText.orEmpty(),
            isPrimaryButtonVisible = ctaText != null && cta != null,
            onInfoIconCtaClick = { scope.launch { infoIconCta?.let { actionExecutor.execute(it) } } },
            onCtaClick = { scope.launch { cta?.let { actionExecutor.execute(it) } } },
        )
    }
}
