/*
 * Builds preview screens for a chores hub from server-driven UI components. Each odd-numbered
 * lambda assembles a fixed component list and renders it through a VerticalList padded by the
 * theme's medium spacing. The even-numbered lambda after it passes that content to
 * ColorPreviewTable.Horizontal. The pairs share no state, and every list holds literal data, so
 * each preview always renders the same content.
 */
package me.greenlight.earn.features.choresHub.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.earn.sdui.SDUiAllowanceKid
import me.greenlight.earn.sdui.SDUiChoreItem
import me.greenlight.earn.sdui.SDUiErrorItem
import me.greenlight.earn.sdui.SDUiJobItem
import me.greenlight.sdui.common.component.SDUiButton
import me.greenlight.sdui.common.component.SDUiSectionEmptyState
import me.greenlight.sdui.common.component.SDUiSectionTitle
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme

// Preview content for the chores hub screen: empty, nothing due today, populated and error states.
internal object ComposableSingletonsSDUiChoresHubScreenKt {
  /**
   * Empty setup: each section title is followed by an illustrated empty state, and no allowance
   * section is included. List order is on-screen order, so a title must stay directly above the
   * content it labels.
   */
  val lambda_1: @Composable ColumnScope.() -> Unit = {
    val modifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    val components: List<SDUiComponent> = listOf(
      SDUiSectionTitle("root_chores_title", "Today\u2019s chores", null),
      SDUiSectionEmptyState("root_chores_empty_state", "Your parent hasn\u2019t set up any chores for you yet",
          null, "illustration_empty_checklist", null, null, null, null, null),
      SDUiSectionTitle("root_todays_jobs_section_title", "Today\u2019s jobs", null),
      SDUiSectionEmptyState("root_todays_jobs_empty_state", "Your parent hasn\u2019t set up any jobs for you yet",
          null, "illustration_empty_thumbtack", null, null, null, null, null),
    )
    VerticalList("preview", false, components).Ui(modifier)
  }

  /**
   * Passes the empty-setup content only as the light argument of the horizontal preview table; no
   * other variant is supplied here.
   */
  val lambda_2: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(light = lambda_1)
  }

  /**
   * Nothing due today: unlike the empty-setup states, these empty states carry a secondary line
   * and a button label paired with an identifier. "View all chores" pairs with
   * root_view_all_chores, the same string the populated preview gives its standalone SDUiButton.
   * An allowance summary appears after the jobs section.
   */
  val lambda_3: @Composable ColumnScope.() -> Unit = {
    val modifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    val components: List<SDUiComponent> = listOf(
      SDUiSectionTitle("root_chores_title", "Today\u2019s chores", null),
      SDUiSectionEmptyState("root_chores_empty_state", "You have no chores due today \ud83c\udf89",
          "Check back tomorrow", null, null,
          "View all chores", "root_view_all_chores",
          null, null),
      SDUiSectionTitle("root_todays_jobs_section_title", "Today\u2019s jobs", null),
      SDUiSectionEmptyState("root_jobs_empty_state", "You have no jobs due today \ud83c\udf89",
          "Check back tomorrow", null, null,
          "View all jobs", "root_view_all_jobs", null, null),
      SDUiSectionTitle("root_allowance_title", "Allowance", null),
      SDUiAllowanceKid("root_allowance_child_view", "Weekly on Fri",
          "Next payment on Jul 14", "\$5.00", "root_allowance_child_view_action"),
    )
    VerticalList("preview", false, components).Ui(modifier)
  }

  /**
   * Shows the nothing-due content in the horizontal preview table as light content.
   */
  val lambda_4: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(light = lambda_3)
  }

  /**
   * Populated state: two chore cards differ in their status text and in their eighth argument,
   * which is false for A1 and true for the "Complete" B2. Each card uses identifiers of the form
   * root_card_chore_<id>_..., with separate ones for the component, the check/uncheck action and
   * the detail action. An outlined "View all" button follows the chores list and the jobs list.
   */
  val lambda_5: @Composable ColumnScope.() -> Unit = {
    val modifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    val components: List<SDUiComponent> = listOf(
      SDUiSectionTitle("root_chores_title", "Today\u2019s chores", null),
      SDUiChoreItem("root_card_chore_A1_component_2024-03-13::A1::2", "\ud83d\udecf\ufe0f Make your bed",
          "Every day", "Clean the kitchen every Sunday",
          "", null, null, false, true,
          "root_card_chore_A1_check_uncheck_chore_2024-03-13::A1::2",
          "root_card_chore_A1_open_chore_detail", true),
      SDUiChoreItem("root_card_chore_B2_component_2024-03-13::B2::2\"", "\ud83d\udc36 Walk the dog",
          "Complete", null, "", null, null, true, true,
          "root_card_chore_B2_check_uncheck_chore_2024-03-13::B2::2",
          "root_card_chore_B2_open_chore_detail", true),
      SDUiButton("root_view_all_chores", "outlinedFull",
          "View all chores", null, null, "root_view_all_chores", null, false),
      SDUiSectionTitle("root_todays_jobs_section_title", "Today\u2019s jobs", null),
      SDUiJobItem("root_card_job_A1_component_2024-03-13::A1::2", "\ud83d\ude97 Wash the car",
          "Due today", "Deposit to Spend Anywhere", null, null, "\$25.00",
          null, false, "root_card_job_A1_check_uncheck_job_2024-03-13::A1::2",
          "root_card_job_A1_open_job_detail", true),
      SDUiButton("root_view_all_jobs", "outlinedFull",
          "View all jobs", null, null, "root_view_all_jobs", null, false),
      SDUiSectionTitle("root_allowance_title", "Allowance", null),
      SDUiAllowanceKid("root_allowance_child_view", "Weekly on Fri",
          "Next payment on Jul 14", "\$5.00", "root_allowance_child_view_action"),
    )
    VerticalList("preview", false, components).Ui(modifier)
  }

  /**
   * Shows the populated content in the horizontal preview table as light content.
   */
  val lambda_6: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(light = lambda_5)
  }

  /**
   * Error state: only the chores section is replaced by an SDUiErrorItem with a "Try again" label
   * and its own action identifier. The jobs card, its button and the allowance summary still
   * render, so the preview shows one failed section next to working ones.
   */
  val lambda_7: @Composable ColumnScope.() -> Unit = {
    val modifier: Modifier = Modifier.padding(GLUiTheme.spacing.md)
    val components: List<SDUiComponent> = listOf(
      SDUiSectionTitle("root_chores_title", "Today\u2019s chores", null),
      SDUiErrorItem("root_chores_error_state", "Something went wrong", "Try again",
          "root_chores_error_state_try_again"),
      SDUiSectionTitle("root_todays_jobs_section_title", "Today\u2019s jobs", null),
      SDUiJobItem("root_card_job_A1_component_2024-03-13::A1::2", "\ud83d\ude97 Wash the car", "Due today",
          "Deposit to Spend Anywhere", null, null, "\$25.00", null, false,
          "root_card_job_A1_check_uncheck_job_2024-03-13::A1::2",
          "root_card_job_A1_open_job_detail", true),
      SDUiButton("root_view_all_jobs", "outlinedFull",
          "View all jobs", null, null, "root_view_all_jobs", null, false),
      SDUiSectionTitle("root_allowance_title", "Allowance", null),
      SDUiAllowanceKid("root_allowance_child_view", "Weekly on Fri",
          "Next payment on Jul 14", "\$5.00", "root_allowance_child_view_action"),
    )
    VerticalList("preview", false, components).Ui(modifier)
  }

  /**
   * Last wrapper: shows the error-state content in the horizontal preview table as light content.
   */
  val lambda_8: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(light = lambda_7)
  }
}
