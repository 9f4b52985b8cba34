package me.greenlight.learn.glui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Light preview of one learn component.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
annotation class GLUiPreview

/**
 * Dark preview of one learn component.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class GLUiDarkPreview
