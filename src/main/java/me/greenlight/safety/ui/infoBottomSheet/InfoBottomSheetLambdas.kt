/*
 * Holds reusable composable lambdas that draw the info bottom sheet's close icon and several
 * sheets filled with fixed sample text. One lambda shows the sheet through InfoBottomSheet with an
 * InfoBottomSheetContent, and another wraps that lambda in a Screen. The rest call SheetContent
 * directly on a primary-surface background, each passing an empty trailing lambda.
 */
package me.greenlight.safety.ui.infoBottomSheet

import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import me.greenlight.safety.ui.R
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

// Shared composable lambdas for the info bottom sheet.
object ComposableSingletonsInfoBottomSheetKt {

    /**
     * Close icon tinted with the theme's primary color; the fixed "Close" description is the text
     * accessibility services read for it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_x),
            contentDescription = "Close",
            tint = GLUiTheme.colors.primary,
        )
    }

    /**
     * Sets only the three required fields, so subTitle, profileId and disclaimer stay null and
     * infoSheetDataList stays empty.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InfoBottomSheet(
            content = InfoBottomSheetContent(
                title = "Unsafe trips",
                description = "You're viewing the latest 5 unsafe trips. To see all unsafe trips from the past 30 days, tap \"View all.\"",
                buttonText = "Got it",
            ),
        )
    }

    /**
     * Passes lambda_2 as Screen's content, so that sheet is drawn over a primary-surface
     * background.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Screen(Modifier.background(GLUiTheme.colors.primarySurface), lambda_2)
    }

    /**
     * Uses the same text as lambda_2 but hands it straight to SheetContent without an
     * InfoBottomSheetContent; the empty trailing lambda means calling it does nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {
        SheetContent(
            Modifier.background(GLUiTheme.colors.primarySurface),
            "Unsafe trips",
            "You're viewing the latest 5 unsafe trips. To see all unsafe trips from the past 30 days, tap \"View all.\"",
            "Got it",
        ) { }
    }

    /**
     * The description builds a numbered list with newline characters, and a fifth positional text
     * is passed on top of lambda_4's four.
     */
    internal val lambda_5: @Composable () -> Unit = {
        SheetContent(
            Modifier.background(GLUiTheme.colors.primarySurface),
            "Trips to review",
            "1. unsafe trips involving your kids\n2. driver or passenger changes made by your kids",
            "Got it",
            "Trips to review include: ",
        ) { }
    }

    /**
     * Repeats lambda_4's text and adds one InfoSheetData row by named argument, shown with the
     * Icon.Phone element.
     */
    internal val lambda_6: @Composable () -> Unit = {
        SheetContent(
            Modifier.background(GLUiTheme.colors.primarySurface),
            "Unsafe trips",
            "You're viewing the latest 5 unsafe trips. To see all unsafe trips from the past 30 days, tap \"View all.\"",
            "Got it",
            infoSheetDataList = listOf(InfoSheetData("Phone interaction", "Handling the phone or touching the phone's screen while driving", me.greenlight.ui.element.Icon.Phone)),
        ) { }
    }
}
