/*
 * Renders the referral QR code screen from the view model's state and handles its one-off UI
 * events. ReferralQRCodeComposeScreen collects the state with lifecycle awareness. An Error event
 * shows a toast, clears the event and navigates back. An OpenShare event builds a plain-text share
 * intent, launches it through the optional helper and clears the event. Only the Loaded state
 * draws content: a back navigation bar above QRCodeContent, whose share button calls
 * fetchShareDetails on the view model.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.referrals.R
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

private const val NAV_BAR_TITLE = "Referrals"
/**
 * The 225dp image is centred in the 305dp white box, leaving a 40dp white margin on each side.
 */
private val QRCODE_IMAGE_SIZE = 225.dp
private val QRCODE_BOX_SIZE = 305.dp

@Composable
internal fun ReferralQRCodeComposeScreen(
    viewModel: ReferralQRCodeShareViewModel,
    helper: ShareIntentHelper?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomposes on every new state, and collection pauses while the lifecycle is below the
    // started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // One-off UI events are cleared on the view model once handled.
    when (state.uiEvent) {
        is Error -> {
            val toaster = LocalToaster.current
            // The explicit cast is needed because a delegated property like state cannot be
            // smart-cast after the is check.
            val errorEvent = state.uiEvent as Error
            // Keyed on the event object, so the effect runs once for each new event and is not
            // restarted by recompositions that still hold the same event.
            LaunchedEffect(errorEvent) {
                // The toast is shown only when the context resolves to an Activity, but clearing
                // the event and navigating back happen either way.
                context.getActivity()?.let { activity: Activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.error(errorEvent.message))
                }
                viewModel.clearEvent(errorEvent.id)
                // Runs after the event is cleared, so the view model has already been told this
                // error was handled before the screen is left.
                onBackClick()
            }
        }

        is OpenShare -> {
            val shareEvent = state.uiEvent as OpenShare
            LaunchedEffect(shareEvent) {
                val intent: Intent = ShareIntentFactory.createPlainTextShareIntent(
                    shareEvent.shareSubject,
                    shareEvent.shareMessage
                )
                // With a null helper, no share sheet opens, yet the event is still cleared on the
                // next line.
                helper?.launchIntent(context, intent)
                viewModel.clearEvent(shareEvent.id)
            }
        }

        else -> {}
    }

    // Any state other than Loaded draws nothing, while the event handling above still runs.
    when (state) {
        is ReferralQRCodeShareState.Loaded -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Component.TopNavBar.Back.Base(
                    title = NAV_BAR_TITLE,
                    onBackClick = onBackClick,
                    modifier = Modifier.align(Alignment.Start)
                )
                Element.Space.Vertical.Xxl()
                // The cast is repeated for the same delegated-property reason as the event casts.
                QRCodeContent(
                    qrCodeLink = (state as ReferralQRCodeShareState.Loaded).qrCodeLink,
                    onShareClick = { viewModel.fetchShareDetails() }
                )
            }
        }

        else -> {}
    }
}

@Composable
fun QRCodeContent(
    qrCodeLink: String,
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit
) {
    // The caller's modifier is applied to each child rather than to this Column, so anything it
    // carries, such as padding, repeats on every element.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Text.Title2(
            text = stringResource(R.string.referrals_qrcode_title),
            modifier = modifier.padding(
                horizontal = GLUiTheme.spacing.md
            ),
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Xs()
        Element.Text.Body1(
            text = stringResource(R.string.referrals_qrcode_subtitle),
            modifier = modifier.padding(horizontal = GLUiTheme.spacing.md),
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Sm()
        Box(
            modifier = modifier
                .size(QRCODE_BOX_SIZE)
                .background(Color.White, RoundedCornerShape(24.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Loads the QR code image from the link. A null contentDescription leaves the image
            // unannounced by accessibility services.
            Element.remoteImage(
                url = qrCodeLink,
                contentDescription = null,
                modifier = modifier.size(QRCODE_IMAGE_SIZE)
            )
        }
        Element.Space.Vertical.Xxl()
        // Full width with large side padding keeps this centred text narrower than the share
        // button below it.
        Element.Text.Body2(
            text = stringResource(R.string.referrals_qrcode_cant_share),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.lg),
            textAlign = TextAlign.Center
        )
        Element.Space.Vertical.Md()
        Element.Button.Secondary.Full(
            text = stringResource(R.string.referrals_qrcode_share_link),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.md),
            icon = Icon.Share,
            onClick = { onShareClick() }
        )
    }
}

@Composable
@Preview
fun PreviewQRCodeContent() {
    GLUiTheme {
        // Uses a sample image URL and a no-op share handler, so the share button does nothing in
        // the preview.
        QRCodeContent("https://images.example/qrcode.svg", onShareClick = {})
    }
}
