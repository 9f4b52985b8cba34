/*
 * Stores a composable that draws the calendar drawable as a 100 dp square, tinted with the theme
 * primary colour and with no content description.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import me.greenlight.ui.R
import me.greenlight.ui.token.GLUiTheme

internal val TopNavBarCalendarImage = @Composable {
    // painterResource loads the drawable during composition, so this lambda must run in a
    // composable context.
    Image(
        painter = painterResource(R.drawable.ic_calendar),
        contentDescription = null,
        modifier = Modifier.size(100.dp),
        colorFilter = ColorFilter.tint(GLUiTheme.colors.primary)
    )
}
