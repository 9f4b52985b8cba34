/*
 * Holds four composable lambdas that call FirstTimeParentFlyUp with a fixed name, "Bobby", and
 * empty callbacks. lambda_2 and lambda_4 each run one of the other two inside Screen.
 */
package me.greenlight.learn.ui.firsttimeexp.glui

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.learn.R
import me.greenlight.ui.Screen

/**
 * Preview content for [FirstTimeParentFlyUp], shown with and without the flag set.
 */
object `ComposableSingletons$FirstTimeParentFlyUpKt` {
  /**
   * The factory inflates the Lottie layout from the given context with a null root and
   * attachToRoot false, returning a detached view; the three trailing empty lambdas make every
   * callback a no-op.
   */
  internal val lambda_1 = @Composable {
    FirstTimeParentFlyUp(
        Modifier,
        { context ->
            LayoutInflater.from(context)
                .inflate(
                    R.layout.lottie_animation_view,
                    null,
                    false
                )
        },
        "Bobby",
        true,
        {},
        {},
        {},
    )
  }

  // Wraps lambda_1 in the Screen composable.
  internal val lambda_2 = @Composable { Screen(content = lambda_1) }

  /**
   * Matches lambda_1 argument for argument except false in the fourth position.
   */
  internal val lambda_3 = @Composable {
    FirstTimeParentFlyUp(
        Modifier,
        { context ->
            LayoutInflater.from(context)
                .inflate(
                    R.layout.lottie_animation_view,
                    null,
                    false
                )
        },
        "Bobby",
        false,
        {},
        {},
        {},
    )
  }

  // Wraps lambda_3 in the Screen composable.
  internal val lambda_4 = @Composable { Screen(content = lambda_3) }
}
