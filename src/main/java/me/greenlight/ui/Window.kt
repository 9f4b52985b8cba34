/*
 * Switches the hosting window to resize for the soft keyboard while a composable is shown. It
 * finds the window by unwrapping the context chain to an Activity, then saves and replaces the
 * mode in a disposable effect and restores it on dispose.
 */
package me.greenlight.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Switches the hosting window's [android.view.WindowManager.LayoutParams.softInputMode] to
 * [android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE] while this composable is in the
 * composition, and restores the previous mode when it leaves.
 */
@Composable
internal fun MakeWindowSoftInputModeResizable() {
    val context = LocalContext.current
    val view = LocalView.current
    // Keyed on context, so the wrapper chain is walked again only when the context changes.
    val window = remember(context) { context.findWindow() }
    window?.apply {
        DisposableEffect(view, window) {
            // Read before overwriting, so onDispose puts back the window's earlier mode rather
            // than a fixed default.
            val softInputMode = window.attributes.softInputMode
            val requestedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            window.setSoftInputMode(requestedSoftInputMode)
            onDispose {
                window.setSoftInputMode(softInputMode)
            }
        }
    }
}

/**
 * Recurses through baseContext; a chain with no Activity yields null, and the caller then changes
 * nothing.
 */
fun Context.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> this.baseContext.findWindow()
    else -> null
}
