package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.safety.profile.presentation.model.BadgeInfo
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md

/**
 * Two row layouts that differ only in subtitle or badge support and vertical alignment. Both end
 * with fixed spacing and an optional full-width line.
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
        // Container clicks use onContainerClicked, separate from onCtaClick.
        Column(
            modifier = modifier.clickableIfCTANotNull(onContainerClicked),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Centred vertically against the illustration because this variant has only a title.
            ActionContent(
                illustration = illustration,
                title = title,
                ctaText = ctaText,
                onCtaClick = onCtaClick,
                verticalAlignment = Alignment.CenterVertically,
            )
            // Spacing is always added, so the row height stays the same whether or not the line is
            // drawn.
            Element.Space.Vertical.Md()
            if (showSeparatorLine) {
                Horizontal(Element.Line, Modifier.fillMaxWidth())
            }
        }
    }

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
            // Top alignment keeps the illustration level with the title when a subtitle or badge
            // makes the content taller.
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
                Horizontal(Element.Line, Modifier.fillMaxWidth())
            }
        }
    }
}
