/*
 * Draws the calendar drawable as a 100 dp square image tinted with the theme's primary color.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun TopNavBarLambda21() {
    Image(
        painter = painterResource(me.greenlight.ui.R.drawable.ic_calendar),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = GLUiTheme.colors.primary),
        modifier = Modifier.size(100.dp)
    )
}
