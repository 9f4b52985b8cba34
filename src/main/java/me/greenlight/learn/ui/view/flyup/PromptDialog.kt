/*
 * Shows a notification opt-in prompt drawn with Compose inside a dialog fragment; its button runs
 * the action given to the constructor and then closes the dialog.
 */
package me.greenlight.learn.ui.view.flyup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.glui.LearnComposeTheme

class PromptDialog(
    val onActionClick: (() -> Unit)? = null
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager recreates the dialog through the no-argument constructor, which
        // carries no action, so a recreated dialog closes itself.
        if (onActionClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LearnComposeTheme(ConfigManager.GameModes.DEFAULT) {
                // Title, body and button text are literals here and the theme always uses the
                // default game mode, so callers can only change the action.
                Prompt(
                    title = "Stay in the loop",
                    body = "Learn about new quests and rewards when you turn on push notifications",
                    buttonText = "Turn on notifications",
                    onClick = {
                        onActionClick?.invoke()
                        dismiss()
                    },
                )
            }
        }
    }
}
