/*
 * Draws a rounded card with a user's avatar beside their name on a slightly translucent primary
 * surface, and a preview that renders it with sample data.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun UserBadge(
    userName: String,
    modifier: Modifier = Modifier,
    userImage: String? = null
) {
    // An alpha of 0.85 keeps the primary surface colour but lets some of what lies behind the card
    // show through.
    val backgroundColor = GLUiTheme.colors.primarySurface.copy(alpha = 0.85f)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = backgroundColor
    ) {
        Row(
            modifier = Modifier.padding(vertical = 6.dp, horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Element.Avatar.Sm(url = userImage, fullName = userName)
            Element.Space.Horizontal.Sm()
            // Only the title inside this provider uses onPrimarySurface as its content colour, to
            // match the card's primary surface; the avatar is outside it.
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurface) {
                Element.Text.Title4(userName)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UserNameLabelPreview() {
    GLUiTheme {
        // A null userImage shows the badge with only a name for the avatar.
        UserBadge(
            userName = "Demo Driver",
            userImage = null
        )
    }
}
