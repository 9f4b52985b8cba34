/*
 * Holds fixed composable lambdas that draw the OTP code screen in a set of sample states, each
 * kept once as a property of an object. Each even-numbered lambda from lambda_2 to lambda_12 calls
 * OtpCodeScreen to fill the whole space with a hard-coded OtpCodeViewModel.State and six empty
 * callbacks. The odd-numbered lambda that follows each one passes it to Screen as content. The
 * states differ only in the leading string, the message, the time string and the first boolean.
 */
package me.greenlight.login.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

/**
 * Static singleton instances of composable lambdas. These instances
 * are reused across compositions to avoid allocating
 * garbage.
 */
internal object `ComposableSingletons$OtpCodeScreenKt` {
    /**
     * Draws a Spacer stretched to the full available size and painted with the theme's line color.
     * Its AnimatedVisibilityScope receiver lets it be used as animated-visibility content.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxSize().background(GLUiTheme.colors.line))
    }

    /**
     * The six empty lambdas fill every callback slot, so taps and input on this screen do nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "", "Please enter the code just sent to the phone number ending in 1234",
                "00:00", false, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    /**
     * lambda_2 is read only when this lambda runs, and because it is declared above, building the
     * object has already set it.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Screen(
            content = lambda_2,
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "1234", "Please enter the code just sent to the phone number ending in 1234",
                "00:00", false, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Screen(
            content = lambda_4,
        )
    }

    /**
     * Differs from lambda_4 only in the masked-number message and in the "00:55" time string in
     * place of "00:00".
     */
    internal val lambda_6: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "1234", "Please enter the confirmation code sent to ******1234",
                "00:55", false, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        Screen(
            content = lambda_6,
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "442", "Please enter the code just sent to the phone number ending in 1234",
                "00:00", false, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    internal val lambda_9: @Composable () -> Unit = {
        Screen(
            content = lambda_8,
        )
    }

    /**
     * Passes the same arguments as lambda_8, so both render the same screen.
     */
    internal val lambda_10: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "442", "Please enter the code just sent to the phone number ending in 1234",
                "00:00", false, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    internal val lambda_11: @Composable () -> Unit = {
        Screen(
            content = lambda_10,
        )
    }

    /**
     * Only this state sets the first boolean to true, and it pairs the six-character string
     * "123456" with the "1:00" time string.
     */
    internal val lambda_12: @Composable () -> Unit = {
        OtpCodeScreen(
            Modifier.fillMaxSize(),
            OtpCodeViewModel.State(
                "123456", "Please enter the code just sent to the phone number ending in 1234",
                "1:00", true, true, false, null, emptyList(), null,
            ),
            {}, {}, {}, {}, {}, {},
        )
    }

    internal val lambda_13: @Composable () -> Unit = {
        Screen(
            content = lambda_12,
        )
    }
}
