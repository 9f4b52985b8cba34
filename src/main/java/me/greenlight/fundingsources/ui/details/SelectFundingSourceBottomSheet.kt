/*
 * Draws the content of a bottom sheet for picking a funding source, based on a bottom-sheet state
 * from the view model. When the state holds data, it shows a title and subtitle, an outlined card
 * with one radio row per summary and a primary button, an optional negative button, and a text
 * button. When the state is loading, it shows a shimmer skeleton with the same layout; other
 * states draw nothing. A row tap sends that summary's id to onSourceSelected. The primary and
 * negative buttons run lambdas carried in the state, while the text button runs the caller's
 * onSecondaryCTAClicked.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.fundingsources.data.dto.FundingSourceDetailDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.landingpage.FundingSourceImage
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.RadioButton
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.element.FullButtonHeight
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

@Composable
internal fun SelectFundingSourceBottomSheet(
    state: FundingSourceDetailsViewModel.BottomSheetState,
    onSourceSelected: (String) -> Unit,
    onSecondaryCTAClicked: () -> Unit,
) {
    // The when has an else branch that returns Unit, so any other BottomSheetState variant emits
    // no content and the sheet stays empty instead of failing.
    when (state) {
        is FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData -> {
            SelectFundingSourceBottomSheetData(
                data = state,
                onSourceSelected = onSourceSelected,
                onSecondaryCTAClicked = onSecondaryCTAClicked,
            )
        }

        is FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceLoading -> {
            SelectFundingSourceBottomSheetSkeleton()
        }

        else -> Unit
    }
}

/**
 * Lays out the data state top to bottom: header text, the card with the options and the primary
 * button, then the optional negative button and the text button.
 */
@Composable
private fun SelectFundingSourceBottomSheetData(
    data: FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData,
    onSourceSelected: (String) -> Unit,
    onSecondaryCTAClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = GLUiTheme.spacing.md,
        ),
    ) {
        Element.Space.Vertical.Lg()

        Pattern.Content.Base.Tldr.Lg(data.title.value())

        Element.Space.Vertical.Xs()

        Element.Text.Body1(data.subtitle.value())

        Element.Space.Vertical.Md()

        Element.Card.Outlined {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.xs),
            ) {
                // Each summary becomes its own lazy item with no key, so items are matched by
                // position. spacedBy puts md between neighbouring rows but none before the first
                // row or after the last, and an empty list produces an empty column.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)) {
                    data.fundingSourceSummaries.forEach { summary ->
                        item {
                            FundingSourceOption(
                                summary = summary,
                                onSourceSelected = onSourceSelected,
                            )
                        }
                    }
                }

                Element.Space.Vertical.Xl()

                // The click handler and the loading flag both come from the state's CTAData, not
                // from a parameter, so the view model decides what saving does and when the
                // spinner shows.
                Element.Button.Primary.Full(
                    text = data.primaryCTA.text.value(),
                    onClick = data.primaryCTA.onClick,
                    loading = data.primaryCTA.isLoading,
                )
            }
        }

        Element.Space.Vertical.Lg()

        // The negative button and its trailing Lg spacer appear only when secondaryNegativeCTA is
        // non-null. Either way, the text button below ends up preceded by exactly one Lg gap after
        // the last button.
        data.secondaryNegativeCTA?.let {
            Element.Button.TertiaryNegative.Full(
                text = it.text.value(),
                onClick = it.onClick,
                loading = it.isLoading,
            )

            Element.Space.Vertical.Lg()
        }

        // Unlike the other two buttons, this one calls the onSecondaryCTAClicked parameter, so
        // dismissing is handled by the caller instead of by a lambda stored in the state.
        Element.Button.Text.Full(
            text = data.secondaryCTAText.value(),
            onClick = onSecondaryCTAClicked,
        )

        Element.Space.Vertical.Xxl()
    }
}

/**
 * Draws one selectable row: the funding source image, the vendor and details text, and a radio
 * button showing summary.isSelected.
 */
@Composable
private fun FundingSourceOption(
    summary: FundingSourceDetailDTO.FundingSourceSummary,
    onSourceSelected: (String) -> Unit,
) {
    // With indication set to null, tapping the row shows no ripple. The remembered source keeps
    // the same interaction object across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row is the click target, marked as a radio button for accessibility. It only
    // reports summary.id and never changes isSelected itself, so the row shows the new choice only
    // after the caller supplies an updated state.
    Row(
        modifier = Modifier.clickable(
            role = Role.RadioButton,
            interactionSource = interactionSource,
            indication = null,
            onClick = { onSourceSelected(summary.id) },
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the image and text whatever width is left after the radio button, so
        // long vendor or detail text wraps instead of pushing the radio button off the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
        ) {
            FundingSourceImage(summary.image)

            Element.Space.Horizontal.Md()

            Column(horizontalAlignment = Alignment.Start) {
                Element.Text.Title4(summary.vendor)

                Element.Space.Vertical.Xxs()

                Element.Text.Body2(summary.details)
            }
        }

        // onClick is null, so the radio button has no click handler of its own. Taps land on the
        // enclosing clickable row, which avoids two competing handlers for one tap.
        Element.RadioButton(
            selected = summary.isSelected,
            onClick = null,
        )
    }
}

/**
 * Loading placeholder that follows the data layout: a full-width and a 55% title bar, a body bar,
 * three option rows and a button block inside the outlined card, then a 40dp bar and the final Xxl
 * spacer.
 */
@Composable
internal fun SelectFundingSourceBottomSheetSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = GLUiTheme.spacing.md,
            )
            .semantics { },
    ) {
        Element.Space.Vertical.Lg()

        // An empty Title2 still takes its text style's line height, so the bar matches the real
        // title's height. Clipping comes before shimmer, so the shimmer is drawn inside the
        // rounded 8dp corners.
        Element.Text.Title2(
            text = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .shimmer(),
        )

        Element.Space.Vertical.Xs()

        Element.Text.Title2(
            text = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(0.55f)
                .shimmer(),
        )

        Element.Space.Vertical.Sm()

        Element.Text.Body1(
            text = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .shimmer(),
        )

        Element.Space.Vertical.Md()

        Element.Card.Outlined {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.xs),
            ) {
                // Shows three placeholder rows, each followed by an Md spacer. The last row
                // therefore gets Md plus the Sm below it before the button placeholder.
                repeat(3) {
                    FundingOptionSkeleton()
                    Element.Space.Vertical.Md()
                }

                Element.Space.Vertical.Sm()

                // Stands in for the primary button, using FullButtonHeight so the card keeps
                // roughly the same height when the data arrives.
                RectangleShimmerItem(
                    modifier = modifier
                        .height(FullButtonHeight)
                        .fillMaxWidth(),
                )
            }
        }

        Element.Space.Vertical.Lg()

        // Placeholder for the text button at the bottom, drawn as a fixed 40dp full-width bar.
        RectangleShimmerItem(
            modifier = modifier
                .height(40.dp)
                .fillMaxWidth(),
        )

        Element.Space.Vertical.Xxl()
    }
}

/**
 * Follows FundingSourceOption's layout: a 24dp square where the image goes, a 95% and a 60% text
 * bar in the weighted area, and a 36dp square at the end where the radio button goes.
 */
@Composable
private fun FundingOptionSkeleton() {
    Row(verticalAlignment = Alignment.Top) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(),
            )

            Element.Space.Horizontal.Md()

            Column(horizontalAlignment = Alignment.Start) {
                Element.Text.Title4(
                    text = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth(0.95f)
                        .shimmer(),
                )

                Element.Space.Vertical.Xxs()

                Element.Text.Body2(
                    text = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth(0.6f)
                        .shimmer(),
                )
            }
        }

        Spacer(
            modifier = Modifier
                .width(36.dp)
                .height(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(),
        )
    }
}

/**
 * Preview of the PREFERRED type with secondaryNegativeCTA set to null, so the negative button and
 * its spacer are left out.
 */
@Preview
@Composable
private fun SelectPreferredFundingSourceBottomSheetPreview() {
    GLUiTheme {
        SelectFundingSourceBottomSheet(
            state = FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData(
                type = FundingSourceDetailDTO.SelectFundingSourceType.PREFERRED,
                title = UiMessage("Preferred funding source"),
                subtitle = UiMessage("Select a funding source"),
                fundingSourceSummaries = previewFundingSourcesList,
                primaryCTA = FundingSourceDetailsViewModel.CTAData(
                    text = UiMessage("Save"),
                    isLoading = false,
                    onClick = {},
                ),
                secondaryNegativeCTA = null,
                secondaryCTAText = UiMessage("Cancel"),
            ),
            onSourceSelected = {},
            onSecondaryCTAClicked = {},
        )
    }
}

/**
 * Preview of the AUTO_FUNDING type with a negative CTA, showing the extra button between the card
 * and the Cancel text button.
 */
@Preview
@Composable
private fun SelectAutoFundingSourceBottomSheetPreview() {
    GLUiTheme {
        SelectFundingSourceBottomSheet(
            state = FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData(
                type = FundingSourceDetailDTO.SelectFundingSourceType.AUTO_FUNDING,
                title = UiMessage("Auto funding source"),
                subtitle = UiMessage("Select a funding source"),
                fundingSourceSummaries = previewFundingSourcesList,
                primaryCTA = FundingSourceDetailsViewModel.CTAData(
                    text = UiMessage("Save"),
                    isLoading = false,
                    onClick = {},
                ),
                secondaryNegativeCTA = FundingSourceDetailsViewModel.CTAData(
                    text = UiMessage("Turn off"),
                    isLoading = false,
                    onClick = {},
                ),
                secondaryCTAText = UiMessage("Cancel"),
            ),
            onSourceSelected = {},
            onSecondaryCTAClicked = {},
        )
    }
}

@Preview
@Composable
private fun SelectFundingSourceBottomSheetSkeletonPreview() {
    GLUiTheme {
        SelectFundingSourceBottomSheetSkeleton()
    }
}

/**
 * Sample data for the previews: three summaries with distinct ids, where only the first is
 * selected. It is internal, so other code in the module can reuse it.
 */
internal val previewFundingSourcesList = listOf(
    FundingSourceDetailDTO.FundingSourceSummary(
        id = "1",
        image = FundingSourcesDTO.Image.Icon("ic_bank"),
        vendor = "Suntrust checking",
        details = "\u2022\u2022\u2022\u2022 1234",
        isSelected = true,
    ),
    FundingSourceDetailDTO.FundingSourceSummary(
        id = "2",
        image = FundingSourcesDTO.Image.Icon("ic_card"),
        vendor = "VISA",
        details = "\u2022\u2022\u2022\u2022 1234",
        isSelected = false,
    ),
    FundingSourceDetailDTO.FundingSourceSummary(
        id = "3",
        image = FundingSourcesDTO.Image.Icon("ic_card"),
        vendor = "VISA",
        details = "\u2022\u2022\u2022\u2022 1234",
        isSelected = false,
    ),
)
