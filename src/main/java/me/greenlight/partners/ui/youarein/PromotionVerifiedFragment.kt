/*
 * Shows a Compose confirmation screen inside a fragment, using the message passed to newInstance
 * as its subtitle and popping the hosting activity's back stack when closed.
 */
package me.greenlight.partners.ui.youarein

import android.os.Bundle
import androidx.compose.runtime.Composable
import me.greenlight.ui.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class PromotionVerifiedFragment : ComposeFragment() {

    @Composable
    override fun Ui() = GLUiTheme {
        Screen {
            // A missing message argument gives an empty subtitle rather than null, and closing
            // does nothing once the fragment has no activity.
            PromotionVerifiedScreen(
                subtitle = arguments?.getString(MESSAGE_ARG).orEmpty(),
                onCloseClick = { activity?.supportFragmentManager?.popBackStack() }
            )
        }
    }

    companion object {

        const val TAG = "PromotionVerifiedFragment"

        private const val MESSAGE_ARG = "$TAG.MESSAGE_ARG"

        fun newInstance(message: String) = PromotionVerifiedFragment()
            .apply { arguments = Bundle().also { it.putString(MESSAGE_ARG, message) } }
    }
}
