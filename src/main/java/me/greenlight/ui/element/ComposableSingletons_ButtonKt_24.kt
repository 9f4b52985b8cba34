package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@Suppress("ClassName", "UnusedReceiverParameter")
private object ComposableSingletons_ButtonKt_24 {
  // Lays out every ByName button sample in a horizontal preview table
  val lambda_1: @Composable () -> Unit = @Composable {
    // Reuses the ByName samples from ComposableSingletons_ButtonKt_22. That object must stay
    // internal for this reference to compile.
    ColorPreviewTable.Horizontal(
      title = "Button.ByName()",
      light = ComposableSingletons_ButtonKt_22.lambda_1,
    )
  }
}
