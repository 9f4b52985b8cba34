/*
 * Feeds Compose tooling previews one sample of the four texts a sheet shows: a title, a
 * description and two call-to-action labels. Because the sequence holds a single Data, each
 * preview using this provider renders once.
 */
package me.greenlight.upgrades.plansdashboard.components.pendingplanchange

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PendingPlanChangeBottomSheetPreviewProvider : PreviewParameterProvider<PendingPlanChangeBottomSheetPreviewProvider.Data> {
    @ExcludeFromGeneratedCoverageReport
    data class Data(
        val title: String,
        val description: String,
        val primaryCta: String,
        val secondaryCta: String,
    )

    /**
     * This is a getter, so the sequence is rebuilt on each read. Each Data entry added here adds
     * one more preview render.
     */
    override val values: Sequence<Data>
        get() = sequenceOf(
            Data(
                title = "A plan change is already in progress",
                description = "Your change to Core is already pending. You can still use Infinity feature until 12/12/2024",
                primaryCta = "Cancel pending plan change",
                secondaryCta = "Ok",
            ),
        )
}
