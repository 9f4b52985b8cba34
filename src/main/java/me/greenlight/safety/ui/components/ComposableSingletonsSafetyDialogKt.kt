package me.greenlight.safety.ui.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.safety.ui.R

/**
 * A single shared instance of the preview content, created once rather than on every use.
 */
internal object ComposableSingletonsSafetyDialogKt {
	// Preview content showing the dialog with sample texts and no-op actions
	val `lambda-1`: @Composable () -> Unit = {
		SafetyDialog(Modifier.width(300.dp), "Any title I want", "Any content we need to present to the user", R.string.change, {}, R.string.cancel, {})
	}
}
