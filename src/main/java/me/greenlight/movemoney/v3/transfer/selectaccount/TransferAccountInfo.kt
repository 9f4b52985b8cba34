/*
 * Renders a clickable, padded column with a title, a subtitle and a leading visual chosen from the
 * ImageDTO variant, followed by an optional badge. TransferAccountInfo switches on the dto's
 * subtype to pick one of the Pattern.Content detail layouts. Every layout limits the title to one
 * line and applies the caller's overflow rule. After the layout, the badge's label, type and icon
 * go to the private Badge helper. Nothing is remembered, so the output depends only on the
 * arguments.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.byName
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun TransferAccountInfo(
    dto: ImageDTO?,
    title: String,
    subtitle: String,
    badge: TransferMoneyDTO.ItemBadge?,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
) {
    // Clickable comes before padding, so taps on the padding around the content also trigger
    // onClick.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(DefaultCardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any ImageDTO subtype not listed here falls to the empty else branch, which draws neither
        // the texts nor the badge.
        when (dto) {
            is ImageDTO.Avatar -> {
                // The avatar URL and both name parts are passed straight through to the pattern.
                Pattern.Content.Avatar.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    titleMaxLines = 1,
                    titleOverflow = overflow,
                    url = dto.url,
                    firstName = dto.firstName,
                    lastName = dto.lastName,
                )
                badge?.let { Badge(text = it.label, type = it.type, iconName = it.icon) }
            }
            is ImageDTO.Icon -> {
                // Only the icon variant gets a tint, the theme's tertiary color; illustrations
                // keep their own colors.
                Pattern.Content.Icon.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    icon = Icon.byName(dto.name),
                    titleMaxLines = 1,
                    titleOverflow = overflow,
                    iconTint = GLUiTheme.colors.tertiary,
                )
                badge?.let { Badge(text = it.label, type = it.type, iconName = it.icon) }
            }
            is ImageDTO.Illustration -> {
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    illustration = Illustration.byName(dto.name),
                    titleMaxLines = 1,
                    titleOverflow = overflow,
                )
                badge?.let { Badge(text = it.label, type = it.type, iconName = it.icon) }
            }
            is ImageDTO.Remote -> {
                // Remote images reuse the illustration layout and fill its slot with a
                // RemoteImage. Its placeholder painter comes from the local illustration resource
                // that matches the same dto name.
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    illustration = {
                        RemoteImage(
                            url = dto.url,
                            contentDescription = null,
                            placeholder = painterResource(id = Illustration.byName(dto.name).resId),
                        )
                    },
                    titleMaxLines = 1,
                    titleOverflow = overflow,
                )
                badge?.let { Badge(text = it.label, type = it.type, iconName = it.icon) }
            }
            // With no image, the base layout is used, which has no leading visual.
            null -> {
                Pattern.Content.Base.Detail.Sm(
                    title = title,
                    subtitle = subtitle,
                    titleMaxLines = 1,
                    titleOverflow = overflow,
                )
                badge?.let { Badge(text = it.label, type = it.type, iconName = it.icon) }
            }
            else -> {}
        }
    }
}

/**
 * The type string picks the badge style by name, and iconName is resolved to an Icon first. The
 * start and top spacing set the badge apart from the content above it.
 */
@Composable
private fun Badge(text: String, type: String, iconName: String) {
    val icon = Icon.byName(iconName)
    Element.Badge.byName(
        name = type,
        text = text,
        modifier = Modifier.padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.xs),
        icon = icon,
    )
}
