/*
 * Draws the same bank drawable as TopNavBarBankImage, with the same size, tint and null
 * description.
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

internal val TopNavBarBankImageAlt = @Composable {
    // ColorFilter.tint recolours the drawable with the theme primary colour, so the drawable's own
    // colours do not show.
    Image(
        painter = painterResource(R.drawable.ic_bank),
        contentDescription = null,
        modifier = Modifier.size(100.dp),
        colorFilter = ColorFilter.tint(GLUiTheme.colors.primary)
    )
}
