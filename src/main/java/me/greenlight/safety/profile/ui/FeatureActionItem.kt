/*
 * Compose rows for a profile feature list, each showing a 48dp illustration beside a title, with
 * an optional subtitle, an optional badge and an optional small text button pushed to the row's
 * end. Each of the two FeatureActionItem entry points passes its inputs to ActionContent, which
 * places ActionImage and ActionText side by side. The entry points then add a medium gap and, if
 * asked, a full-width separator. onContainerClicked is handed to clickableIfCTANotNull for the
 * whole column, while onCtaClick only reaches the text button. Previews and a placeholder list
 * built from the same constants close the file.
 */
package me.greenlight.safety.profile.ui

import me.greenlight.ui.component.PreviewsGL
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.presentation.model.BadgeInfo
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Both entry points build the same column and differ only in vertical alignment and in whether
 * subtitle and badge can be passed, so a change to spacing or the separator must be made in both.
 */
internal object FeatureActionItem {
    @Composable
    fun Simple(
        illustration: Illustration,
        title: String,
        showSeparatorLine: Boolean,
        modifier: Modifier = Modifier,
        ctaText: String? = null,
        onContainerClicked: (() -> Unit)? = null,
        onCtaClick: () -> Unit = {}
    ) {
        // Center arrangement with centered row alignment keeps the single-line title level with
        // the middle of the illustration.
        Column(
            modifier = modifier.clickableIfCTANotNull(onContainerClicked),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ActionContent(
                illustration = illustration,
                title = title,
                ctaText = ctaText,
                onCtaClick = onCtaClick,
                verticalAlignment = Alignment.CenterVertically,
            )
            // The medium gap is added whether or not the separator is shown, so rows keep the same
            // bottom spacing when stacked.
            Element.Space.Vertical.Md()
            if (showSeparatorLine) {
                Element.Line.Horizontal(Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * Top alignment is used here because subtitle and badge can make the text column taller than
     * the 48dp illustration, and the illustration should then sit beside the title, not the middle
     * of the text.
     */
    @Composable
    fun WithSubtitleOrBadge(
        illustration: Illustration,
        title: String,
        showSeparatorLine: Boolean,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        badgeInfo: BadgeInfo? = null,
        ctaText: String? = null,
        onContainerClicked: (() -> Unit)? = null,
        onCtaClick: () -> Unit = {}
    ) {
        Column(
            modifier = modifier.clickableIfCTANotNull(onContainerClicked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionContent(
                illustration = illustration,
                title = title,
                subtitle = subtitle,
                badgeInfo = badgeInfo,
                ctaText = ctaText,
                onCtaClick = onCtaClick,
                verticalAlignment = Alignment.Top,
            )
            Element.Space.Vertical.Md()
            if (showSeparatorLine) {
                Element.Line.Horizontal(Modifier.fillMaxWidth())
            }
        }
    }
}


/**
 * Fixed illustration size shared by every row, so titles line up across stacked items.
 */
private val IllustrationSizeSm = 48.dp

@Composable
internal fun ActionContent(
    illustration: Illustration,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    badgeInfo: BadgeInfo? = null,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {

    // SpaceBetween has little effect because ActionText fills the remaining width, so the image,
    // gap and text sit packed from the start.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = verticalAlignment
    ) {
        ActionImage(illustration)
        Element.Space.Horizontal.Md()
        ActionText(title, subtitle = subtitle, badgeInfo = badgeInfo, ctaText = ctaText, onCtaClick = onCtaClick)
    }
}

@Composable
private fun ActionImage(illustration: Illustration) {
    // The illustration is invoked with a sizing modifier, so it is drawn at 48dp square whatever
    // its own default size.
    illustration(Modifier.size(IllustrationSizeSm))
}

/**
 * Each optional part is drawn only when non-null, so passing only a title yields a title and one
 * small gap.
 */
@Composable
internal fun ActionText(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null, // display only when not null
    badgeInfo: BadgeInfo? = null, // display only when not null
    ctaText: String? = null, // display only when not null
    onCtaClick: () -> Unit = {}
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the text column is measured after the button and gets the leftover
        // width, so a long title or subtitle wraps instead of pushing the button off screen.
        Column(
            modifier = Modifier.weight(1f), // push cta to the end
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Title4(title)
            // The gap after the title is unconditional, and each optional part adds its own gap
            // after it; with subtitle and badge present the column ends with three such gaps.
            Element.Space.Vertical.Xxs()
            if (subtitle != null) {
                Element.Text.Body2(subtitle)
                Element.Space.Vertical.Xxs()
            }
            if (badgeInfo != null) {
                // The badge style is looked up by the string in badgeType, for example "accent" in
                // the previews, and its text comes from badgeText.
                Element.Badge.byName(badgeInfo.badgeType, badgeInfo.badgeText, modifier)
                Element.Space.Vertical.Xxs()
            }
        }
        // Without ctaText no button is drawn, and onCtaClick, which defaults to a no-op, is never
        // wired.
        if (ctaText != null) {
            Element.Button.Text.Small(
                ctaText,
                onClick = onCtaClick,
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}

//region Preview

private const val previewTitleText = "SOS Alert"
/**
 * These strings feed both the previews and PlaceholderContentFeatureActionItems, so editing them
 * changes the placeholder shown in the app too.
 */
private const val previewSubtitleText = "Subtitle with a large length and breadth"
private const val previewBadgeType = "accent"
private const val previewBadgeText = "Needs Activation"
private const val previewCtaText = "Remind"


/**
 * Renders ActionText alone with only a title, exercising the path where every optional part is
 * skipped.
 */
@PreviewsGL
@Composable
private fun ActionTextPreview() {
    GLUiTheme()
    {
        ActionText(previewTitleText)
    }
}

//region Simple
@PreviewsGL
@Composable
private fun ActionItemSimplePreview() {
    GLUiTheme()
    {
        FeatureActionItem.Simple(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = true,
        )
    }
}

@PreviewsGL
@Composable
private fun ActionItemSimpleWithCtaPreview() {
    // Separator is off here, so only the trailing medium gap follows the row.
    GLUiTheme()
    {
        FeatureActionItem.Simple(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = false,
            ctaText = previewCtaText
        )
    }
}
//endregion

//region With Subtitle Or Badge
@PreviewsGL
@Composable
private fun ActionItemWithSubtitlePreview() {
    GLUiTheme()
    {
        FeatureActionItem.WithSubtitleOrBadge(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = true,
            subtitle = previewSubtitleText,
        )
    }
}

@PreviewsGL
@Composable
private fun ActionItemWithSubtitleAndCtaPreview() {
    GLUiTheme()
    {
        FeatureActionItem.WithSubtitleOrBadge(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = false,
            subtitle = previewSubtitleText,
            ctaText = previewCtaText
        )
    }
}

@PreviewsGL
@Composable
private fun ActionItemWithSubtitleAndBadgePreview() {
    GLUiTheme()
    {
        // Subtitle is left null here, so the badge appears directly under the title's gap.
        FeatureActionItem.WithSubtitleOrBadge(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = false,
            badgeInfo = BadgeInfo(badgeText = previewBadgeText, badgeType = previewBadgeType),
        )
    }
}

@PreviewsGL
@Composable
private fun ActionItemWithSubtitleAndBadgeWithCtaPreview() {
    GLUiTheme()
    {
        FeatureActionItem.WithSubtitleOrBadge(
            illustration = Illustration.SosWhite,
            title = previewTitleText,
            showSeparatorLine = false,
            badgeInfo = BadgeInfo(badgeText = previewBadgeText, badgeType = previewBadgeType),
            ctaText = previewCtaText
        )
    }
}
//endregion

//region Placeholder
@Composable
internal fun PlaceholderContentFeatureActionItems() {
    // Stacks four rows, each with its separator line, so the list ends with a line under the last
    // item.
    Column(modifier = Modifier
        .fillMaxWidth()
    ) {
        // Positional arguments are illustration, title and showSeparatorLine; only this first row
        // has a button and a badge.
        FeatureActionItem.WithSubtitleOrBadge(
            Illustration.SosWhite,
            previewTitleText,
            true,
            subtitle = null,
            ctaText = previewCtaText,
            badgeInfo = BadgeInfo(badgeType = previewBadgeType, badgeText = previewBadgeText),
        )
        // Passing ctaText = null explicitly matches the default and leaves these rows without a
        // button.
        FeatureActionItem.Simple(Illustration.CarCollisionWhite, "Crash Detection", true, ctaText = null)
        FeatureActionItem.Simple(Illustration.LocationSharingWhite, "Family Location Sharing", true, ctaText = null)
        FeatureActionItem.Simple(Illustration.CellPhoneProtectionWhite, "Cell Phone Protection", true, ctaText = null)
    }
}

@PreviewsGL
@Composable
private fun PlaceholderContentFeatureActionItemsPreview() {
    // The placeholder does not apply a theme itself, so the preview wraps it in GLUiTheme.
    GLUiTheme { PlaceholderContentFeatureActionItems() }
}
//endregion

//endregion
