/*
 * Holds fixed sign-in screen renderings as composable lambdas, each showing SignInScreen with a
 * hardcoded SignInViewModel.State and no-op callbacks, so no view model or user input is involved.
 * Each state comes in a chain of three: the innermost lambda builds SignInScreen, the next wraps
 * it in Screen, and the outermost wraps that in WithPreviewFeatureToggleProvider. Calling an outer
 * lambda therefore runs provider, then Screen, then the screen itself. The four states are a
 * default form, an identical second default, a visible error banner, and a username validation
 * error with sign-in disabled.
 */
package me.greenlight.login.signin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.login.R
import me.greenlight.login.UiMessage
import me.greenlight.login.component.ErrorMessageData
import me.greenlight.login.util.FieldValidationErrorMessage
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

/**
 * Keeping the lambdas as vals on an object means each one is created once, when the object is
 * first used, and every caller gets the same instance; a wrapper reads the val it calls only when
 * it runs.
 */
internal object ComposableSingletonsSignInScreenKt {
    // MARK: - Static Properties

    val lambda1: @Composable () -> Unit = {
        SignInScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface),
            state = SignInViewModel.State(
                credentials = SignInCredentials.Empty,
                signInError = "",
                passwordValidationError = null,
                usernameValidationError = null,
                isErrorVisible = false,
                isPasswordVisible = false,
                errorMessageData = null,
                isSignInEnabled = true,
                isSocialSignInEnabled = false,
                loadAndSetFromDataStore = null
            ),
            onUsernameChanged = {},
            onPasswordChanged = {},
            loginWithFacebook = {},
            loginWithGoogle = {},
            loginWithApple = {},
            signinButtonClicked = {},
            forgotPasswordClicked = {},
            registerClicked = {},
            onKeyboardDone = {}
        )
    }

    /**
     * Wraps the default form from lambda1 in Screen, so the sign-in content is drawn inside
     * whatever Screen supplies around its children.
     */
    val lambda2: @Composable () -> Unit = {
        Screen { lambda1() }
    }

    /**
     * Outermost layer of the first chain: the toggle provider encloses Screen and SignInScreen, so
     * anything toggle-dependent in the screen sees the provider's values.
     */
    val lambda3: @Composable () -> Unit = {
        WithPreviewFeatureToggleProvider { lambda2() }
    }

    /**
     * Repeats lambda1's arguments field for field; the two copies are separate, so editing one
     * default state does not change the other.
     */
    val lambda4: @Composable () -> Unit = {
        SignInScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface),
            state = SignInViewModel.State(
                credentials = SignInCredentials.Empty,
                signInError = "",
                passwordValidationError = null,
                usernameValidationError = null,
                isErrorVisible = false,
                isPasswordVisible = false,
                errorMessageData = null,
                isSignInEnabled = true,
                isSocialSignInEnabled = false,
                loadAndSetFromDataStore = null
            ),
            onUsernameChanged = {},
            onPasswordChanged = {},
            loginWithFacebook = {},
            loginWithGoogle = {},
            loginWithApple = {},
            signinButtonClicked = {},
            forgotPasswordClicked = {},
            registerClicked = {},
            onKeyboardDone = {}
        )
    }

    /**
     * Gives the second default form the same Screen wrapping as lambda2.
     */
    val lambda5: @Composable () -> Unit = {
        Screen { lambda4() }
    }

    /**
     * Completes the second chain in the same order as lambda3: provider, then Screen, then the
     * form.
     */
    val lambda6: @Composable () -> Unit = {
        WithPreviewFeatureToggleProvider { lambda5() }
    }

    /**
     * Error state: isErrorVisible and isPasswordVisible are true and errorMessageData carries the
     * title and message text, while signInError stays empty and sign-in remains enabled.
     */
    val lambda7: @Composable () -> Unit = {
        SignInScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface),
            state = SignInViewModel.State(
                credentials = SignInCredentials.Empty,
                signInError = "",
                passwordValidationError = null,
                usernameValidationError = null,
                isErrorVisible = true,
                isPasswordVisible = true,
                errorMessageData = ErrorMessageData(
                    title = UiMessage("Having trouble signing in?"),
                    message = UiMessage("Try again or select Forgot password to continue")
                ),
                isSignInEnabled = true,
                isSocialSignInEnabled = false,
                loadAndSetFromDataStore = null
            ),
            onUsernameChanged = {},
            onPasswordChanged = {},
            loginWithFacebook = {},
            loginWithGoogle = {},
            loginWithApple = {},
            signinButtonClicked = {},
            forgotPasswordClicked = {},
            registerClicked = {},
            onKeyboardDone = {}
        )
    }

    /**
     * Places the error-banner form inside Screen.
     */
    val lambda8: @Composable () -> Unit = {
        Screen { lambda7() }
    }

    /**
     * Outermost layer for the error-banner state, ordered like the other chains.
     */
    val lambda9: @Composable () -> Unit = {
        WithPreviewFeatureToggleProvider { lambda8() }
    }

    /**
     * Field-level failure: the username error is given as a string resource, the banner flag stays
     * false, and isSignInEnabled is false, so this state differs from the banner case on all three
     * points.
     */
    val lambda10: @Composable () -> Unit = {
        SignInScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface),
            state = SignInViewModel.State(
                credentials = SignInCredentials.Empty,
                signInError = "",
                passwordValidationError = null,
                usernameValidationError = FieldValidationErrorMessage(
                    errorMessageRes = R.string.login_v2_credentials_invalid_username_message
                ),
                isErrorVisible = false,
                isPasswordVisible = false,
                errorMessageData = null,
                isSignInEnabled = false,
                isSocialSignInEnabled = false,
                loadAndSetFromDataStore = null
            ),
            onUsernameChanged = {},
            onPasswordChanged = {},
            loginWithFacebook = {},
            loginWithGoogle = {},
            loginWithApple = {},
            signinButtonClicked = {},
            forgotPasswordClicked = {},
            registerClicked = {},
            onKeyboardDone = {}
        )
    }

    /**
     * Places the username-error form inside Screen.
     */
    val lambda11: @Composable () -> Unit = {
        Screen { lambda10() }
    }

    /**
     * Last chain: provider around Screen around the username-error form.
     */
    val lambda12: @Composable () -> Unit = {
        WithPreviewFeatureToggleProvider { lambda11() }
    }
}
