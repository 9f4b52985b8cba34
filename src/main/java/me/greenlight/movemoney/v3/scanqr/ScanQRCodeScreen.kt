/*
 * Shows a link as a QR code with a button that shares the same link, using data loaded by a view
 * model. The public composable adapts the navigator into a back callback for a private overload,
 * which collects the view model's state and picks what to draw under a back-only top bar. A
 * loading state shows a shimmer skeleton, a data state shows the QR content, and a network error
 * shows a connectivity panel with back, retry and call-support actions. The content and skeleton
 * composables share the same vertical rhythm, so they line up when one replaces the other.
 */
package me.greenlight.movemoney.v3.scanqr

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.util.dialPhoneNumber
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyNavGraph
import me.greenlight.movemoney.v3.transfer.ConnectivityError
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.FullButtonHeight
import me.greenlight.ui.token.GLUiTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

private const val TAG = "ScanQRCodeScreen"

/**
 * Passes the private overload a full-size modifier and popBackStack as its back action, so the
 * inner screen never deals with the navigator type.
 */
@RequestMoneyNavGraph
@Composable
fun ScanQRCodeScreen(
    navigator: DestinationsNavigator,
) {
    ScanQRCodeScreen(
        modifier = Modifier.fillMaxSize(),
        navigateBack = navigator::popBackStack,
    )
}

/**
 * Because viewModel is a defaulted parameter, a caller may pass its own instance; otherwise
 * daggerViewModel builds one through the Factory, handing it the SavedStateHandle.
 */
@Composable
private fun ScanQRCodeScreen(
    modifier: Modifier = Modifier,
    viewModel: ScanQRCodeViewModel = daggerViewModel { factory: ScanQRCodeViewModel.Factory, savedStateHandle -> factory.create(savedStateHandle) },
    navigateBack: () -> Unit,
) {
    // Reading state.value inside the when below recomposes the screen on each new state;
    // collection follows the lifecycle rather than running while the screen is stopped. Any State
    // subtype not matched below draws nothing under the nav bar.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val toaster = LocalToaster.current

    Screen {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // NavBar
            Component.TopNavBar.Back.Base("", navigateBack)

            // Content
            when (val s = state.value) {
                is ScanQRCodeViewModel.State.Loading -> LoadingSkeleton(Modifier.fillMaxSize())
                is ScanQRCodeViewModel.State.Data ->
                    ScanQRCodeContent(
                        s.title,
                        s.url,
                        s.cta,
                        s.ctaDisclaimer,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = GLUiTheme.spacing.md),
                        onShareLinkClick = {
                            // Offers the link to other apps through the system share sheet
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                // With the text/plain type, apps that accept plain text can
                                // receive the intent. The URL travels as EXTRA_TEXT, and the
                                // chooser wrapper below shows the share sheet instead of opening a
                                // default app directly.
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, s.url)
                            }
                            context.startActivity(Intent.createChooser(intent, null))
                        },
                    )
                is ScanQRCodeViewModel.State.NetworkError -> {
                    // Resolved here during composition because stringResource is composable and
                    // cannot be called from inside the click lambda passed below.
                    val phoneNumber = stringResource(
                        R.string.transfer_money_connectivity_error_support_phone_number
                    )
                    // The three callbacks are positional, in order: leave the screen, retry
                    // through the view model's refresh, and dial support.
                    ConnectivityError(
                        navigateBack,
                        viewModel::refresh,
                        {
                            context.dialPhoneNumber(
                                tag = "ScanQRCodeScreen",
                                number = phoneNumber,
                                toaster = toaster,
                            )
                        },
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Stateless; all text and the share action come from the caller, so the preview can render it
 * without a view model.
 */
@Composable
internal fun ScanQRCodeContent(
    title: String,
    url: String,
    cta: String,
    ctaDisclaimer: String,
    modifier: Modifier = Modifier,
    onShareLinkClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Element.Space.Vertical.Xxl()
        Element.Text.Title2(title)
        Element.Space.Vertical.Md()
        // Fixed at 300.dp square; the skeleton's middle placeholder uses the same size.
        QRCode(url, modifier = Modifier.size(300.dp))
        Element.Space.Vertical.Xxl()
        Element.Text.Body2(ctaDisclaimer)
        Element.Space.Vertical.Md()
        // A full-width button whose click runs the share action supplied by the caller.
        Element.Button.Secondary.Full(cta, onShareLinkClick)
    }
}

/**
 * Mirrors ScanQRCodeContent block by block: two 46.dp bars stand in for the title and disclaimer,
 * a 300.dp square for the QR code, and a full-width bar for the button. The spacers match the
 * content's Xxl and Md gaps, and the width is capped at MAX_WIDTH.
 */
@Composable
internal fun LoadingSkeleton(modifier: Modifier) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .widthIn(max = MAX_WIDTH)
                .semantics { },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Element.Space.Vertical.Xxl()
            RectangleShimmerItem(modifier = Modifier.height(46.dp))
            Element.Space.Vertical.Md()
            RectangleShimmerItem(modifier = Modifier.size(300.dp))
            Element.Space.Vertical.Xxl()
            RectangleShimmerItem(modifier = Modifier.height(46.dp))
            Element.Space.Vertical.Md()
            // Full width at FullButtonHeight, standing in for the share button.
            RectangleShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FullButtonHeight)
            )
            Element.Space.Vertical.Md()
        }
    }
}

/**
 * Sample strings only; the share click does nothing here.
 */
@Preview
@Composable
private fun ScanQRCodeScreenPreview() {
    GLUiTheme {
        ScanQRCodeContent(
            title = "Scan this QR code",
            url = "https://link.example",
            cta = "Share link",
            ctaDisclaimer = "Or share the link instead",
            onShareLinkClick = {},
        )
    }
}

/**
 * Renders the skeleton at full size, as the screen does while in the Loading state.
 */
@Preview
@Composable
private fun LoadingSkeletonPreview() {
    GLUiTheme {
        LoadingSkeleton(Modifier.fillMaxSize())
    }
}
