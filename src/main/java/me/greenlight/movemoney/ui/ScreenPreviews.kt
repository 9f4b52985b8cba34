package me.greenlight.movemoney.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a screen in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ScreenPreviews
