package me.greenlight.safety.profile.reactivation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.safety.profile.R

/**
 * Close icon content.
 */
internal val lambda_1: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        null,
        tint = Color.Unspecified,
    )
}

/**
 * Bottom sheet content with sample state.
 */
internal val lambda_2: @Composable () -> Unit =
    { ParentReactivationBottomSheet(
        state= ParentReactivationBottomSheetState(
            parentName= "parent",
            childName= "child",
            disabledFeatures= setOf("dr", "cd", "fls", "sos"),
            childGender= Gender.MALE,
            isActivationPending= true,
        ),
        onCloseButtonClicked= {

        },
        onSendInstructionsClicked= { _, _ ->

        },
    ) }
