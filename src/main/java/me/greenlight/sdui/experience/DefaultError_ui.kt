/*
 * Renders the default error screen: DefaultError shows ConnectivityError, passes refresh clicks
 * straight to the caller, and turns contact clicks into a dial of the help number read from
 * resources. startPhoneDial opens the dialer; when no app can handle the intent, it shows a toast
 * and logs the failure. A private preview renders the screen inside themed padding.
 */
package me.greenlight.sdui.experience

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import me.greenlight.sdui.R
import me.greenlight.sdui.component.standard.containers.WithPadding
import me.greenlight.sdui.log.loge
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.token.GLUiTheme

/**
 * Extension on Context because both startActivity and Toast need one; callers pass the
 * composition's LocalContext.
 */
private fun Context.startPhoneDial(phoneNumber: String) {
    try {
        // ACTION_DIAL opens the phone app pre-filled with the number; the user places the call.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            startActivity(this)
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.experience_refresh_error_generic_message, Toast.LENGTH_LONG).show()
        loge("Couldn't start support phone dial. reason: $e")
    }
}

@Composable
fun DefaultError(
    onReloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition, since stringResource and LocalContext.current only work there; the
    // click lambda just captures the results.
    val number = stringResource(id = R.string.connectivity_error_help_number)
    val context = LocalContext.current

    ConnectivityError(
        onClickRefresh = onReloadClick,
        onClickContact = { context.startPhoneDial(number) },
        modifier = modifier,
    )
}

@Composable
private fun ErrorPreview() {
    GLUiTheme {
        WithPadding(
            GLUiTheme.spacing.md,
            GLUiTheme.spacing.md,
            GLUiTheme.spacing.lg,
            GLUiTheme.spacing.md,
        ) {
            DefaultError(
                onReloadClick = { }
            )
        }
    }
}
