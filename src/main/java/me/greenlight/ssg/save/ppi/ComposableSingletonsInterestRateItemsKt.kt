package me.greenlight.ssg.save.ppi

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.ui.Screen

/**
 * Rates are passed as Strings in display order, so items appear as 1, 3, 5, 10. Selection does
 * nothing in this preview.
 */
public object `ComposableSingletons$InterestRateItemsKt` {
  /**
   * Preview content: the rate items for a fixed list of rates.
   */
  internal var lambda_1: @Composable () -> Unit = {
    InterestRateItems(
      interestRateList = persistentListOf("1", "3", "5", "10"),
      onItemSelect = {
      }
      )
  }

  /**
   * Wraps [lambda_1] in a Screen.
   */
  internal var lambda_2: @Composable () -> Unit = {
    Screen(
      content = `ComposableSingletons$InterestRateItemsKt`.lambda_1
      )
  }
}
