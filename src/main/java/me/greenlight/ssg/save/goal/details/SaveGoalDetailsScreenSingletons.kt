/*
 * Holds composable lambdas that each draw the goal details UI in one fixed state: default details,
 * details with a Round Ups confirmation dialog set, both header variants stacked, and loading.
 * Each odd-numbered lambda draws the content, and the even-numbered lambda after it calls that
 * same lambda inside Screen, so every state exists both bare and wrapped. All data is hard-coded
 * or taken from previewState. The file-level opt-in applies to every declaration below.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

/**
 * Every callback is a no-op, so interactions in this rendering change nothing. (Labels follow the current
 * Details/header composables; the other version's accountIcon/onChangeName/... callbacks stand nowhere.)
 */
internal val lambda1: @Composable () -> Unit = {
    Details(
        data = previewState,
        childId = "general",
        onPrimaryCtaClicked = {  },
        onSecondaryCtaClicked = {  },
        onRoundUpsToggled = {  },
        onRoundUpsDialogDismissed = {  },
        onRoundUpsDialogConfirmed = {  },
        onShareClick = {  },
        onRecentActivityCtaClick = {  },
        onPullRefresh = {  }
    )
}

/**
 * Calls lambda1 inside Screen, so both show the same default details.
 */
internal val lambda2: @Composable () -> Unit = {
    Screen {
        lambda1()
    }
}

/**
 * copy changes only confirmationDialog on previewState, so this state differs from lambda1 in that
 * one field alone.
 */
internal val lambda3: @Composable () -> Unit = {
    Details(
        data = previewState.copy(
            confirmationDialog = GoalDetailsDTO.Details.RoundUps.ConfirmationDialog(
                title = "Change Round Ups?",
                description = "Enabling Round Ups for Headphones will turn them off for General Savings. You can only use Round Ups in one place.",
                cancelButtonText = "Cancel",
                confirmButtonText = "Switch"
            )
        ),
        childId = "general",
        onPrimaryCtaClicked = {  },
        onSecondaryCtaClicked = {  },
        onRoundUpsToggled = {  },
        onRoundUpsDialogDismissed = {  },
        onRoundUpsDialogConfirmed = {  },
        onShareClick = {  },
        onRecentActivityCtaClick = {  },
        onPullRefresh = {  }
    )
}

/**
 * Calls lambda3 inside Screen, so the dialog state is also shown wrapped.
 */
internal val lambda4: @Composable () -> Unit = {
    Screen {
        lambda3()
    }
}

/**
 * Stacks both header variants so they can be compared at full width. General savings takes an
 * icon name, and the custom goal adds its progress (50) and a goal line.
 */
internal val lambda5: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both headers use fillMaxWidth, so each takes the full width the Column is given and they
        // line up for comparison.
        GeneralSavingsHeader(
            iconName = "ic_piggy_bank",
            title = "General Savings",
            subtitle = "$134.56",
            modifier = Modifier.fillMaxWidth()
        )
        CustomSavingGoalHeader(
            progress = 50,
            title = "Tears of the Kingdom",
            subtitle = "$40",
            description = "$50 goal",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Calls lambda5 inside Screen, so the stacked headers are also shown wrapped.
 */
internal val lambda6: @Composable () -> Unit = {
    Screen {
        lambda5()
    }
}

/**
 * Loading is called with no arguments, so this state needs no data.
 */
internal val lambda7: @Composable () -> Unit = {
    Loading()
}

internal val lambda8: @Composable () -> Unit = {
    Screen {
        // Calls lambda7 inside Screen, so loading is also shown wrapped.
        lambda7()
    }
}
