/*
 * Holds fixed composable lambdas that each render Component.sectionEmptyState with placeholder
 * text, covering several argument combinations: two button pairs, one pair, no buttons, no
 * subtitle, and no illustration. Lambdas 1, 3, 5 and 7 each draw the 112 dp empty-transactions
 * illustration, and each is passed to the lambda right after it as the illustration argument.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

internal object ComposableSingletonsSectionEmptyStateKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Illustration.CardEmptyTransactions(Modifier.size(112.dp))
  }

  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        // Supplies the full argument list, ending with two label and empty-handler pairs.
        Component.sectionEmptyState(
            "Title", Modifier, "Subtitle", lambda_1, "Secondary Button", {},
            "Primary Button", {})
      }

  internal val lambda_3: @Composable () -> Unit = @Composable {
    Illustration.CardEmptyTransactions(Modifier.size(112.dp))
  }

  internal val lambda_4: @Composable () -> Unit =
      @Composable {
        // Drops the last label and handler pair, so only one pair is passed.
        Component.sectionEmptyState(
            "Title", Modifier, "Subtitle", lambda_3, "Secondary Button", {})
      }

  internal val lambda_5: @Composable () -> Unit = @Composable {
    Illustration.CardEmptyTransactions(Modifier.size(112.dp))
  }

  internal val lambda_6: @Composable () -> Unit =
      @Composable {
        // Stops after the illustration, so the remaining parameters take their defaults.
        Component.sectionEmptyState(
            "Title", Modifier, "Subtitle", lambda_5)
      }

  internal val lambda_7: @Composable () -> Unit = @Composable {
    Illustration.CardEmptyTransactions(Modifier.size(112.dp))
  }

  internal val lambda_8: @Composable () -> Unit =
      @Composable {
        // Null in the subtitle position covers the no-subtitle case.
        Component.sectionEmptyState(
            "Title", Modifier, null, lambda_7, "Secondary Button", {})
      }

  internal val lambda_9: @Composable () -> Unit = @Composable {
    // Null in the illustration position, so no illustration lambda is used here.
    Component.sectionEmptyState(
        "Title", Modifier, "Subtitle", null, "Secondary Button", {})
  }
}
