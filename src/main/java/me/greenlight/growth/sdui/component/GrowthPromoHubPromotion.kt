/*
 * Renders a full-width tappable promotion row with a text block on the left and a chevron on the
 * right, and sends any tap on the row to onClick. The text block uses one of three content
 * patterns, chosen by which optional image is supplied: the illustration wins over the icon, and
 * the plain pattern is used when neither is given.
 */
package me.greenlight.growth.sdui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.Black100

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GrowthPromoHubPromotion(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    body: String,
    illustration: Illustration? = null,
    icon: Icon? = null,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        // weight(1f) gives this column all the width the chevron does not use, so long text wraps
        // and the chevron stays visible.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // The branches are checked in order, so if both illustration and icon are passed, the
            // icon is ignored.
            when {
                illustration != null -> {
                    Pattern.Content.Illustrated.Description.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        description = body,
                        illustration = illustration,
                    )
                }
                // The icon tint comes from the theme's onNegativeAsset color, not from the caller.
                icon != null -> {
                    Pattern.Content.Icon.Description.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        description = body,
                        icon = icon,
                        iconTint = GLUiTheme.colors.onNegativeAsset,
                    )
                }
                else -> {
                    // This branch takes only the three text fields, with no image.
                    Pattern.Content.Base.Description.Sm(
                        title = title,
                        subtitle = subtitle,
                        description = body,
                    )
                }
            }
        }
        Column {
            // The chevron is decorative: a null contentDescription makes accessibility services
            // skip it, and its Black100 tint is fixed.
            Image(
                painter = painterResource(id = Icon.ChevronRight.resId),
                colorFilter = ColorFilter.tint(
                    color = Black100,
                ),
                contentDescription = null,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun Preview() {
    GLUiTheme {
        // This preview takes the icon branch with an empty subtitle, and the empty trailing lambda
        // fills the onClick parameter.
        GrowthPromoHubPromotion(
            icon = Icon.ArrowLeft,
            title = "Title",
            subtitle = "",
            body = "Body",
        ) {
        }
    }
}
