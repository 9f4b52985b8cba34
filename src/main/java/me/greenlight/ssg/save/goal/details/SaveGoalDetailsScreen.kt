package me.greenlight.ssg.save.goal.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import me.greenlight.ssg.save.goal.details.GoalDetailsDTO.Details

private val PROGRESS_ANIMATION_SIZE = 112.dp
private val PROGRESS_ANIMATION_STROKE_WIDTH = 16.dp
private const val PROGRESS_ANIMATION_DURATION = 1_500

@Composable
@Preview(showBackground = true)
@OptIn(ExperimentalMaterial3Api::class)
internal fun SaveGoalDetailsScreenContentPreview() {
  // All callbacks are no-ops, so the preview renders the screen but taps do nothing.
  SaveGoalDetailsScreenContent(
    state = previewState,
    onMoveOutClick = {},
    onMoveInClick = {},
    onRoundUpClick = {},
    onChevronClick = {},
  )
}

private const val TAG = "SaveGoalDetailsScreen"
/**
 * Fixed sample data used only by the preview. Each Balance pairs display text with a BigDecimal
 * amount, and nothing links the two, so edit both together (here $40 against a $50 target). The
 * BigDecimals are built from strings so the amounts stay exact decimals.
 */
private val previewState: SaveGoalDetailsViewModel.UiState.Data =
  SaveGoalDetailsViewModel.UiState.Data(
    trackingViewId = null,
    isMutatingGoal = false,
    header =
      Details.Header.CustomSavingGoal(
        openTypeInt = 0,
        title = "Tears of the Kingdom",
        currentBalance =
          Details.Balance(
            formatted = "$40",
            amount = BigDecimal("40"),
          ),
        targetBalance =
          Details.Balance(
            formatted = "$50 goal",
            amount = BigDecimal("50"),
          ),
        shareIcon = "ic_share",
        shareElement = "",
        editIcon = "ic_pen",
        editElement = "",
      ),
    moveOutCta =
      Details.Cta(
        openType = "secondaryFull",
        text = "Move money",
        element = "",
      ),
    moveInCta =
      Details.Cta(
        openType = "primaryFull",
        text = "Add money",
        element = "",
      ),
    roundUps =
      Details.RoundUps(
        uri = "",
        title = "Round Ups",
        subtitle = "Round up purchases to this goal",
        status = false,
        onIcon = null,
        offIcon = null,
      ),
    invite =
      Details.InviteCta(
        shareIcon = "ic_share",
        text = "Invite someone to contribute",
        shareElement = null,
      ),
    recentActivity =
      Details.RecentActivitySection(
        title = "Recent activity",
        tilesData = listOf(),
        emptyIcon = "illustration_no_money",
        emptyTitle = "No Savings yet",
        emptyDescription = "Add money to your goal and watch your Savings Boosts take off",
        emptyCta =
          Details.Cta(
            openType = "secondarySmall",
            text = "Add money",
            element = "",
          ),
      ),
    errorDialog = null,
    infoModal = null,
  )
