package me.greenlight.movemoney.ui

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import me.greenlight.movemoney.util.findWindow

/**
 * Make the current Activity's window soft input mode resizable
 */
@Composable
fun makeWindowSoftInputModeResizable() {
    val context = LocalContext.current
    val view = LocalView.current
    // Looked up once per context; when null, the soft input mode is left untouched.
    val window = remember(context) { context.findWindow() }

    if (null != window) {
        // Keyed on view and window, so a change restores the saved mode before the new effect
        // saves and sets it again.
        DisposableEffect(view, window) {
            // back up the current mode so we can restore later
            val oldSoftInputMode = window.attributes.softInputMode

            // set the new mode
            @Suppress("DEPRECATION")
            window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

            onDispose {
                // restore the old mode
                window.setSoftInputMode(oldSoftInputMode)
            }
        }
    }
}
