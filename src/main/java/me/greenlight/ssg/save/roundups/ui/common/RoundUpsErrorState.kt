/*
 * Shows the round-ups connection error with a refresh action and a support-call action that dials
 * the help number from string resources; if dialing fails, it shows a generic error toast and logs
 * the reason.
 */
package me.greenlight.ssg.save.roundups.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import me.greenlight.common.extensions.requireActivity
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ssg.R.string as SsgStrings
import me.greenlight.ssg.save.roundups.helper.IntentActionsHelper
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

@Composable
internal fun RoundUpsErrorState(
    onClickRefresh: () -> Unit
) {
    // Context and toaster are read here during composition, because composition locals can't be
    // read inside the later click callback.
    val context = LocalContext.current
    val toaster = localToaster.current
    Component.Error.Connection(
        onClickRefresh,
        {
            // onError receives the failure reason, which is put into the log message.
            IntentActionsHelper.startPhoneDial(
                context,
                context.getString(SsgStrings.connectivity_error_help_number),
                onError = {
                    toaster.showToast(
                        context.requireActivity(),
                        Toaster.ToastMessage.shortError(context.getString(SsgStrings.save_generic_error))
                    )
                    GLLog.e("RoundUpsSettingsFragment", "Couldn't start support phone dial. Reason: $it")
                }
            )
        },
        title = stringResource(SsgStrings.save_roundups_settings_unable_to_connect),
        body = stringResource(SsgStrings.save_roundups_settings_something_went_wrong_please_refresh_to_try_again),
    )
}
