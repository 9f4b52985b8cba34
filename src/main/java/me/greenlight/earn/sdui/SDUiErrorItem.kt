package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.action.internal.reloadExperience
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Wrapper for the error card in the UI.
 * Displays error text to the user together with a retry button.
 *
 * @param id the SDUI [id]
 * @param title the text displayed in the error card
 * @param ctaText the text displayed on the retry button
 * @param cta when non-null, the retry button reloads the experience
 */
data class SDUiErrorItem(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("ctaText") private val ctaText: String,
    @SerializedName("cta") private val cta: String?,
) : SDUiComponent() {
    companion object {
        const val Typename: String = "choresHubError"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // Obtained during composition because the click handler runs outside it; coroutines
        // launched from this scope are cancelled when the item leaves composition.
        val scope = rememberCoroutineScope()

        Element.Card.Secondary(
            modifier = modifier,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Element.Text.Body2(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                )

                Element.Space.Vertical.Sm()

                Element.Button.Secondary.Small(
                    text = ctaText,
                    onClick = {
                        if (cta != null) {
                            // Only whether cta is null matters; its text is never read, so any
                            // non-null value reloads, and with null the button still shows but a
                            // click does nothing.
                            scope.launch {
                                // The reload runs in a coroutine because onClick is a plain
                                // callback that cannot suspend.
                                executor.execute(reloadExperience())
                            }
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun ChoresHubErrorPreview() {
    GLUiTheme {
        // A non-null cta makes the preview's button behave like a live retry button.
        SDUiErrorItem(
            id = "0",
            title = "There was an error loading this content",
            ctaText = "Retry Now",
            cta = "reload",
        ).Ui(Modifier)
    }
}
