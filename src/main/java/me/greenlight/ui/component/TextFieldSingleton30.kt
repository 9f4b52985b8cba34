/*
 * Fills a Surface with the theme's screenSurface color and uses the composable held in
 * ComposableSingletonsTextFieldKt's lambda-3 as its content.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

object TextFieldSingleton30 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = ComposableSingletonsTextFieldKt.`lambda-3`,
    )
  }
}
