/*
 * Holds two fixed list-item composables for the round-ups settings success screen. Both are built
 * only from string resources and theme spacing, so neither reads any state. The first draws the
 * titled header with its subtitle, and the second draws the descriptive body text.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.ssg.R
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

object `ComposableSingletons$RoundUpsSettingsSuccessStateKt` {
  /**
   * The header uses md padding on both sides and below, with a smaller sm gap on top.
   */
  @Suppress("ktlint:function-naming")
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    ScreenTitle(
      title = stringResource(R.string.save_roundups_settings_title),
      modifier = Modifier
        .padding(
          start = GLUiTheme.spacing.md,
          top = GLUiTheme.spacing.sm,
          end = GLUiTheme.spacing.md,
          bottom = GLUiTheme.spacing.md,
        )
        .fillMaxWidth(),
      subtitle = stringResource(R.string.save_roundups_settings_subtitle),
    )
  }

  /**
   * The body text is indented wider, at lg, than the header and leaves an xxl gap beneath it.
   */
  @Suppress("ktlint:function-naming")
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Element.Text.Body2(
      text = stringResource(R.string.save_roundups_settings_descriptive),
      modifier = Modifier
        .padding(
          start = GLUiTheme.spacing.lg,
          end = GLUiTheme.spacing.lg,
          bottom = GLUiTheme.spacing.xxl,
        )
        .fillMaxWidth()
        .wrapContentHeight(),
    )
  }
}
