/*
 * Renders a tappable summary card for a chosen item (label, account image, title and an optional
 * description) and an unselected variant showing only a label and a prompt title. Each puts its
 * content in a flat card that forwards onClick. Each stacks an optional error caption beneath the
 * card with small spacing; the caller's ShakeController drives that caption's shake. The selected
 * card builds its row in ItemSummaryContent, which tints the description with the negative color
 * when an error is present. Previews render each card in default and night mode.
 */
package me.greenlight.movemoney.v3.requestmoney.ui

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.AccountImage
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.animation.shake
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * The errorLabel drives two effects: a non-null value shows the caption below, and a non-blank
 * value recolors the description inside the card. So an empty or blank errorLabel still composes a
 * caption, while the description keeps its normal color.
 */
@Composable
fun ItemSummaryCard(
    modifier: Modifier,
    label: String,
    image: ImageDTO,
    title: String,
    onClick: () -> Unit,
    description: String?,
    errorLabel: String?,
    shakeController: ShakeController,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Card.Flat(
            onClick = onClick,
        ) {
            ItemSummaryContent(
                modifier = Modifier
                    .fillMaxWidth(),
                label = label,
                image = image,
                title = title,
                errorLabel = errorLabel,
                description = description,
            )
        }

        // The caption is composed only for a non-null errorLabel, so passing null removes it and
        // its shake from the layout entirely.
        errorLabel?.let { error ->
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                Element.Text.Caption(
                    text = error,
                    modifier = Modifier.shake(shakeController),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Unlike ItemSummaryCard, this variant has no image or description, and its error label never
 * affects the title's color.
 */
@Composable
fun ItemSummaryUnselectedCard(
    modifier: Modifier,
    label: String,
    title: String,
    onClick: () -> Unit,
    errorLabel: String?,
    shakeController: ShakeController,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Card.Flat(
            onClick = onClick,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Label(
                    label = label,
                )

                // weight(1f) gives the title the width left after the label, and Ellipsis trims it
                // when that width runs out.
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.primaryVariant) {
                    Element.Text.Title4(
                        text = title,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        errorLabel?.let { error ->
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                Element.Text.Caption(
                    text = error,
                    modifier = Modifier.shake(shakeController),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * The opt-in is needed for basicMarquee, which is marked experimental in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ItemSummaryContent(
    modifier: Modifier,
    label: String,
    image: ImageDTO,
    title: String,
    errorLabel: String?,
    description: String?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Label(
            label = label,
        )

        AccountImage(image)

        // weight(1f) lets the title take the space left by the label, image and description. With
        // maxLines = 1, a title too long for that space scrolls as a marquee, and Int.MAX_VALUE
        // iterations keep it scrolling as long as it is shown.
        Element.Text.Title4(
            text = title,
            modifier = Modifier
                .weight(1f)
                .basicMarquee(iterations = Int.MAX_VALUE),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // A null description adds nothing to the row. For example, "$100.00" with errorLabel
        // "Insufficient balance" is drawn in onNegativeAsset, while the same description with
        // errorLabel null or "  " uses the inherited content color.
        description?.let { description ->
            if (errorLabel.isNullOrBlank()) {
                Element.Text.Body1(
                    text = description,
                    textAlign = TextAlign.End,
                )
            } else {
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                    Element.Text.Body1(
                        text = description,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

/**
 * The label is drawn in the subdued on-surface color, which sets it apart from the title that
 * follows it.
 */
@Composable
private fun Label(
    label: String,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
        Element.Text.Title4(
            text = label,
            modifier = modifier,
        )
    }
}

/**
 * The two Preview annotations render this card once in the default mode and once in night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun ItemCardSummaryPreview() {
    GLUiTheme {
        ItemSummaryCard(
            modifier = Modifier
                .background(GLUiTheme.colors.primarySurface)
                .padding(GLUiTheme.spacing.md),
            onClick = { },
            title = "Planet of the babes",
            description = "$100.00",
            errorLabel = "Insufficient balance",
            label = "To",
            image = ImageDTO.Icon("invalid"),
            shakeController = rememberShakeController(),
        )
    }
}

/**
 * This preview passes a null errorLabel, so no caption is composed below the unselected card.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun ItemCardEmptyPreview() {
    GLUiTheme {
        ItemSummaryUnselectedCard(
            modifier = Modifier
                .background(GLUiTheme.colors.primarySurface)
                .padding(GLUiTheme.spacing.md),
            label = "To",
            title = "Select an account",
            onClick = { },
            errorLabel = null,
            shakeController = rememberShakeController(),
        )
    }
}
