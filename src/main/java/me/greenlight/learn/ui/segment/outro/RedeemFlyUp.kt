/*
 * Shows a certificate's reward-redemption details as a bottom sheet dialog whose content is drawn
 * with Compose. The constructor carries the certificate and optional callbacks. onCreate closes
 * the sheet when no certificate was given, and onCreateDialog opens it fully expanded.
 * onCreateView hosts Ui, which builds the terms text with a tagged, underlined span and forwards
 * each button event to its callback.
 */
package me.greenlight.learn.ui.segment.outro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.ui.model.CertificateData
import me.greenlight.learn.ui.view.flyup.RedeemBottomSheet
import me.greenlight.ui.token.GLUiTheme

/*
* redeem page for congratulations segment.
*/
class RedeemFlyUp(
    private val onSaveClick: (() -> Unit)? = null,
    private val onShareClick: (() -> Unit)? = null,
    private val onCloseClick: (() -> Unit)? = null,
    private val onTermsClick: ((String) -> Unit)? = null,
    val certificateData: CertificateData? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LearnSDK.daggerComponent.inject(this)
        // The fragment manager recreates the sheet through the no-argument constructor, which
        // carries neither the certificate nor the callbacks, so a recreated sheet closes itself.
        if (certificateData == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Prefers the container's context so the parent's themed context is used, and falls back
        // to the inflater's context when there is no container.
        return ComposeView(container?.context ?: inflater.context).apply {
            // The composition is released when the view's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LearnComposeTheme(gameMode = ConfigManager.GameModes.DEFAULT) {
                    // Draws nothing when there is no certificate, since onCreate has already asked
                    // such a sheet to close.
                    certificateData?.let { Ui(it) }
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // A peek height equal to the full screen height, together with the expanded state,
                // makes the sheet open completely instead of stopping at a partial height.
                peekHeight =
                    context.resources.displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    @Composable
    fun Ui(data: CertificateData) {
        // Close dismisses the sheet before calling onCloseClick. Save, share and terms clicks only
        // forward to their callbacks, and a missing callback makes the click do nothing.
        RedeemBottomSheet(
            imageUrl = data.claimImageUrl,
            contentDescription = "",
            topText = stringResource(id = R.string.reward_redemption_title),
            actionText = stringResource(id = R.string.quest_reward_save),
            buttonText = data.shareCTA,
            termsTag = "TERMS",
            termsText = buildAnnotatedString {
                val text = data.termsText
                val hightlightedText = data.termsHighlightedText
                // Holds the same value as the termsTag argument above; the two are separate
                // literals.
                val tAG = "TERMS"
                val highlightedTextStyle = SpanStyle(
                    color = GLUiTheme.colors.tertiary,
                    textDecoration = TextDecoration.Underline
                )
                // Splits the terms around the first occurrence of the highlighted phrase: for
                // "Read the terms here" with highlight "terms", this gives "Read the ", then an
                // underlined, tertiary-coloured "terms", then " here".
                append(text.substringBefore(hightlightedText))
                // The annotation's value is the whole terms text, not just the phrase, and it
                // covers only the characters appended before pop.
                pushStringAnnotation(
                    tag = tAG,
                    annotation = text
                )

                withStyle(highlightedTextStyle) { append(hightlightedText) }
                pop()
                append(text.substringAfter(hightlightedText))
            },
            instructionTitle = data.instructionsTitle,
            instructions = data.instructions,
            onSaveClick = {
                onSaveClick?.let { it.invoke() }
            },
            onShareClick = {
                onShareClick?.let { it.invoke() }
            },
            onCloseClick = {
                dismiss()
                onCloseClick?.let { it.invoke() }
            },
            onTermsClick = {
                onTermsClick?.let { click -> click.invoke(it) }
            },
            modifier = Modifier

        )

    }

}
