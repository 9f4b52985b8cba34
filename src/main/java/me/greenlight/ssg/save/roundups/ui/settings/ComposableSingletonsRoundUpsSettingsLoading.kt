/*
 * Holds two reusable composable lambdas for the round-ups settings loading view. The second
 * renders the first, the loading state, as the content of Screen.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

object `ComposableSingletons$RoundUpsSettingsLoadingKt` {
  @Suppress("ktlint:function-naming")
  internal val `lambda-1`: @Composable () -> Unit = { RoundUpsSettingsLoadingState() }

  @Suppress("ktlint:function-naming")
  internal val `lambda-2`: @Composable () -> Unit = {
    Screen(
      content = `lambda-1`,
    )
  }
}
