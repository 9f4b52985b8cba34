/*
 * Checks a password-reset link through a Hilt view model and sends the user on according to the
 * result. The public screen draws a back bar and hands two callbacks to a private overload, which
 * collects the view model's state. The state carries one-time events that fire those callbacks,
 * and it also picks the body: a spinner, a connection error with retry, or nothing. Both
 * callbacks, and every exit from the expired-link dialog, first unwind the back stack to the
 * sign-in screen.
 */
package me.greenlight.login.resetpassword.validate

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.login.destinations.ExpiredLinkDialogDestination
import me.greenlight.login.destinations.ResetPasswordScreenDestination
import me.greenlight.login.destinations.SignInScreenDestination
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkViewModel.Event
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkViewModel.State
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.token.GLUiTheme

/**
 * Validates a Reset password link and navigates to the expired link dialog if
 * the link is expired, or to the reset password screen if it's still valid
 */
@Composable
fun ValidateResetPasswordLinkScreen(
    navigator: DestinationsNavigator
) {
    Screen(modifier = Modifier.testTag(tag = "ResetPassword:validate_link:screen")) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty title gives a bare back bar; back pops only this screen.
            Component.TopNavBar.Back.Base(
                title = "",
                onBackClick = {
                    navigator.popBackStack()
                }
            )

            // Both callbacks pop to the sign-in route with inclusive = false. This removes this
            // screen and anything above sign-in before pushing the next destination, so backing
            // out of the reset screen or the dialog lands on sign-in. The call resolves to the
            // private overload by its named lambda arguments.
            ValidateResetPasswordLinkScreen(
                onLinkValid = { role, userId, resetToken ->
                    navigator.popBackStack(route = SignInScreenDestination.route, inclusive = false)
                    navigator.navigate(
                        direction = ResetPasswordScreenDestination(
                            role = role,
                            userId = userId,
                            resetToken = resetToken
                        )
                    )
                },
                onLinkExpired = { title, subtitle, ctaText ->
                    navigator.popBackStack(route = SignInScreenDestination.route, inclusive = false)
                    navigator.navigate(
                        direction = ExpiredLinkDialogDestination(
                            title = title,
                            subtitle = subtitle,
                            ctaText = ctaText
                        )
                    )
                }
            )
        }
    }
}

@Composable
fun ExpiredLinkDialog(title: String, subtitle: String, ctaText: String, navigator: DestinationsNavigator) {
    // The button and a dismiss both pop to sign-in, so the dialog closes to the same place either
    // way.
    AlertDialog.Info(
        title = title,
        description = subtitle,
        buttonText = ctaText,
        onButtonClick = {
            navigator.popBackStack(route = SignInScreenDestination.route, inclusive = false)
        },
        onDismissRequest = {
            navigator.popBackStack(route = SignInScreenDestination.route, inclusive = false)
        }
    )
}

/**
 * The model defaults to the Hilt-scoped instance. Callers pass only the two callbacks, which fire
 * once per navigation event in the state.
 */
@Composable
private fun ValidateResetPasswordLinkScreen(
    model: ValidateResetPasswordLinkViewModel = hiltViewModel(),
    onLinkValid: (role: String, userId: String, resetToken: String) -> Unit,
    onLinkExpired: (title: String, subtitle: String, ctaText: String) -> Unit
) {
    val navigation = LocalNavigation.current
    // Collection follows the lifecycle and pauses while the screen is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()

    /**
     * One time event side effects from the screen state
     */
    when (val uiEvent = state.uiEvent) {
        is Event.NavigateToResetPassword -> LaunchedEffect(uiEvent) {
            onLinkValid(uiEvent.role, uiEvent.userId, uiEvent.resetToken)
        }

        is Event.NavigateExpiredLinkDialog -> LaunchedEffect(uiEvent) {
            onLinkExpired(uiEvent.title, uiEvent.subtitle, uiEvent.ctaText)
        }

        else -> Unit
    }

    // Initialized and any other state draw nothing under the bar. In Error, refresh calls
    // validateLink again, and contact opens the support route with an empty bundle.
    when (val currentState = state) {
        is State.Initialized -> Unit
        is State.Loading -> Loading()
        is State.Error -> Component.Error.Connection(
            onClickRefresh = model::validateLink,
            onClickContact = {
                navigation.navigate("login:contact_support", Bundle.EMPTY)
            }
        )
        else -> Unit
    }
}

/**
 * Spinner filling the available space and centred, in the subdued on-surface tint.
 */
@Composable
internal fun Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Element.LoadingSpinner.Md(
            tint = GLUiTheme.colors.onScreenSurfaceSubdued
        )
    }
}

/**
 * Wraps Loading in GLUiTheme, which supplies the theme colours its tint is read from.
 */
@Composable
private fun LoadingSkeletonPreview() {
    GLUiTheme { Loading() }
}
