/*
 * Draws a person's avatar next to a same-sized circle holding text, placed in a Row whose negative
 * spacing makes the circle slide under the avatar's right edge. The avatar's raised zIndex keeps
 * it drawn above the circle where they overlap. TextCircle supplies the themed circle with padded,
 * centered text, and DoubleAvatar sets its size. A preview shows the pair on the primary surface.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import me.greenlight.movemoney.ui.AutoSizeText
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.XL
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.AvatarShape
import me.greenlight.ui.element.AvatarSizeXL
import me.greenlight.ui.token.GLUiTheme

/**
 * Shows an XL avatar overlapping a circle of the same size that holds [text].
 */
@Composable
fun DoubleAvatar(
    url: String,
    firstName: String,
    lastName: String,
    text: String,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(avatarOverlapOffset),
    verticalAlignment = Alignment.Top,
) {
    // zIndex 1f puts the avatar above the circle; without it the circle, placed later, would be
    // drawn over the overlap.
    Element.Avatar.XL(
        modifier = Modifier.zIndex(1f),
        url = url,
        firstName = firstName,
        lastName = lastName,
    )
    // Sized to AvatarSizeXL so both circles match.
    TextCircle(text = text, modifier = Modifier.size(AvatarSizeXL))
}

@Preview(showBackground = true)
@Composable
private fun DoubleAvatarPreview() = GLUiTheme {
    Surface(color = GLUiTheme.colors.primarySurface) {
        DoubleAvatar(
            url = "",
            firstName = "Max",
            lastName = "Smith",
            text = "Teen Account",
        )
    }
}

@Composable
private fun TextCircle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = GLUiTheme.colors.secondary,
        modifier = modifier,
        shape = AvatarShape,
    ) {
        // The md padding keeps the text away from the circle's curved edge, so the text gets the
        // circle's width minus padding on both sides.
        Box(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            contentAlignment = Alignment.Center,
        ) {
            AutoSizeText(value = text)
        }
    }
}

/**
 * Used as Row spacing, -12.dp shifts the circle 12dp left onto the avatar, so the two overlap by
 * 12dp.
 */
private val avatarOverlapOffset = (-12).dp
