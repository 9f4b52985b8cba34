package me.greenlight.ssg.save.goal.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.ssg.save.data.SavingsGoalDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.util.UiMessage

/**
 * Holds the composable lambdas used by the add-goal screen previews.
 */
internal object `ComposableSingletons$AddSavingGoalScreenKt` {
  /**
   * Add-goal form filled with sample data, showing a name error while a goal is being added.
   */
  internal val lambda_1: @Composable () -> Unit = {
    AddGoalContent(
      Modifier,
      AddGoalViewModel.UiState.Data(
        null,
        "",
        AddGoalDTO.Response.InputConfig(
          "Savings Goal name",
          "Enter a name",
          SavingsGoalDTO.Limit("140".toBigDecimal(), ""),
          SavingsGoalDTO.Limit("1".toBigDecimal(), ""),
          null
        ),
        AddGoalViewModel.Input("", UiMessage("Some error")),
        null,
        AddGoalDTO.Response.InputConfig(
          "Savings Goal amount",
          "$0.00",
          SavingsGoalDTO.Limit("10000.00".toBigDecimal(), ""),
          SavingsGoalDTO.Limit("1".toBigDecimal(), ""),
          null
        ),
        AddGoalViewModel.Input("", null),
        SavingsGoalDTO.RoundUps(
          "ic_round_up",
          "Round Ups",
          "Round up your debit card purchases to this goal. Learn more",
          false,
          "",
          null
        ),
        false,
        AddGoalDTO.Response.SavingBoosts(
          "Max and Infinity members save even faster",
          persistentListOf(
            AddGoalDTO.Response.SavingBoost(
              "ic_diamond",
              "Up to 5% Greenlight Savings Reward"
            ),
            AddGoalDTO.Response.SavingBoost(
              "ic_cach_back",
              "1% cash back on debit card purchases"
            )
          )
        ),
        true,
        "Adding goal",
      ),
      rememberShakeController(),
      rememberShakeController(),
      {
      },
      {
      },
      { },
      {
      },
      {
      },
    )
  }

  /**
   * The sample add-goal form wrapped in a screen.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Screen(content = lambda_1)
  }

  /**
   * The loading state of the add-goal screen.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Loading()
  }

  /**
   * The loading state wrapped in a screen.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Screen(content = lambda_3)
  }
}
