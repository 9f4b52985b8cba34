/*
 * Shows the details of one transaction. The public composable collects the view model's state and
 * hands it to a stateless overload, which picks a loading, error or content body under a top bar
 * with a back action. The content body stacks a header, label/value rows and a tappable
 * customer-service section separated by lines and spacers. Tapping that section dials a fixed
 * number, asking for the CALL_PHONE permission first when it is not yet held. Retry from the error
 * body calls the view model's fetchTransactionDetails again.
 */
package me.greenlight.credit.ui.transactions.details

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices.PIXEL_6
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.compose.OverrideColor
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Both dialing paths, the direct call and the call after a granted permission, use this constant,
 * so they always dial the same number whatever the visible phone text says.
 */
private const val customerServicePhoneNumber = "+15555550100"

/**
 * Stateful entry point that gets the view model from the factory in LocalViewModelFactory unless a
 * caller passes one, and forwards only state and callbacks to the private overload.
 */
@Composable
fun TransactionDetailsScreen(
    viewModel: TransactionDetailsViewModel = viewModel(factory = LocalViewModelFactory.current),
    onNavigateUp: () -> Unit,
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes the screen with the latest state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // A method reference is passed, so every retry tap starts a fresh fetch on the same view model
    // instance.
    TransactionDetailsScreen(
        state = state,
        onRetryLoading = viewModel::fetchTransactionDetails,
        onNavigateUp = onNavigateUp,
    )
}

/**
 * Rendering depends only on its arguments, so the same state always produces the same layout.
 */
@Composable
private fun TransactionDetailsScreen(
    state: TransactionDetailsViewState,
    onRetryLoading: () -> Unit,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) = Screen(modifier = modifier) {
    // Content and Loading share the scrolling, padded container. Error replaces the whole body
    // with a full-screen error that gets no scaffold padding. Any other state type draws nothing
    // below the top bar.
    Scaffold(topBar = {
        Component.TopNavBar.Back.Base(
            stringResource(R.string.transaction_details_screen_title),
            onNavigateUp,
        )
    }, backgroundColor = GLUiTheme.colors.screenSurface, content = { contentPadding ->
        when (state) {
            is TransactionDetailsViewState.Content -> TransactionDetailsContainer(contentPadding = contentPadding) {
                TransactionDetailsContent(state)
            }

            is TransactionDetailsViewState.Loading -> TransactionDetailsContainer(contentPadding = contentPadding) {
                ListLoading()
            }

            is TransactionDetailsViewState.Error -> FullScreenError(onClickRefresh = onRetryLoading)
            else -> {}
        }
    })
}

/**
 * Background is applied before padding, so the surface color also fills the inset area. Vertical
 * scroll comes last, so a long item list scrolls inside the padded area instead of being clipped.
 */
@Composable
private fun TransactionDetailsContainer(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier
        .background(GLUiTheme.colors.screenSurface)
        .padding(contentPadding)
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
    content = content,
)

/**
 * The three horizontal lines frame the item list and the call section. With an empty item list,
 * the first two lines are only one medium space apart.
 */
@Composable
private fun TransactionDetailsContent(content: TransactionDetailsViewState.Content) {
    Element.Space.Vertical.Xl()
    TransactionDetailsHeader(content.header)
    Element.Space.Vertical.Xl()
    Element.Line.Horizontal()
    TransactionDetailsItems(content.items)
    Element.Space.Vertical.Md()
    Element.Line.Horizontal()
    Element.Space.Vertical.Md()
    CallCustomerServiceSection()
    Element.Space.Vertical.Md()
    Element.Line.Horizontal()
}

/**
 * The amount is always drawn. Each optional field is drawn, with a small spacer above it, only
 * when non-null, so missing fields leave no gap. For example, with only a title set, the output is
 * amount, small space, title.
 */
@Composable
private fun TransactionDetailsHeader(
    header: TransactionDetailsHeader,
    modifier: Modifier = Modifier,
) {
    Element.Text.Display2(text = header.amount, modifier = modifier)
    header.title?.also {
        Element.Space.Vertical.Sm()
        Element.Text.Title4(text = it, modifier = modifier)
    }
    header.subtitle?.also {
        Element.Space.Vertical.Sm()
        Element.Text.Body2(text = it, modifier = modifier)
    }
    header.badge?.also {
        Element.Space.Vertical.Sm()
        // The badge element is chosen by the badge's type value together with its text.
        Element.Badge.byName(it.type, it.text, modifier)
    }
    header.disclaimer?.also {
        Element.Space.Vertical.Sm()
        TransactionStateDisclaimer(it, modifier)
    }
}

/**
 * A flat card (elevation 0) inset horizontally by the medium spacing, which also sets its corner
 * radius.
 */
@Composable
private fun TransactionStateDisclaimer(
    text: String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.padding(horizontal = GLUiTheme.spacing.md),
        shape = RoundedCornerShape(GLUiTheme.spacing.md),
        backgroundColor = GLUiTheme.colors.accentSurface,
        elevation = 0.dp,
    ) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The icon is decorative, so screen readers skip it. Color.Unspecified applies no
            // tint, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = R.drawable.credit_ic_lightning),
                contentDescription = null,
                modifier = Modifier.padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.md),
                tint = Color.Unspecified
            )
            // The text is padded on every side, while the icon is padded only at start and top, so
            // both line up at the top of the row.
            Element.Text.Description(text = text, modifier = Modifier.padding(GLUiTheme.spacing.md))
        }
    }
}

/**
 * Each item gets a medium spacer above its row. Two items give space, row, space, row, and the
 * caller adds the final medium space before the next line.
 */
@Composable
private fun TransactionDetailsItems(
    items: List<TransactionDetailsItem>,
    modifier: Modifier = Modifier,
) {
    items.forEach { item ->
        Element.Space.Vertical.Md()
        Row(
            modifier = modifier.padding(horizontal = GLUiTheme.spacing.lg),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Equal 0.5 weights split the row width in half, so a long label or value wraps inside
            // its own half instead of pushing the other side out.
            Element.Text.Body1(text = item.label, modifier = Modifier.weight(.5f))
            // The value is drawn in the subdued color and right-aligned, which sets it apart from
            // the label.
            OverrideColor(color = GLUiTheme.colors.onScreenSurfaceSubdued) {
                Element.Text.Body1(
                    text = item.value,
                    modifier = Modifier.weight(.5f),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
private fun CallCustomerServiceSection(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The launcher is registered during composition. Its callback dials only on a grant, and a
    // denial does nothing.
    val phoneCallPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            context.callPhoneNumber(customerServicePhoneNumber)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.lg)
            .clickable {
                // Call right away when allowed, otherwise ask for the permission first
                val havePermission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE,
                ) == PackageManager.PERMISSION_GRANTED

                // Permission is checked again on every tap, so a permission revoked in settings
                // leads to a new request instead of a failed call.
                if (havePermission) context.callPhoneNumber(customerServicePhoneNumber)
                else phoneCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            },
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Text.Body2(text = stringResource(R.string.transaction_details_customer_support_title))
        Element.Space.Vertical.Sm()
        // The whole column is the tap target, not just the underlined span. The text reads as
        // description, a space, then the phone text in primaryVariant with an underline.
        Element.Text.Body2(
            text = with(AnnotatedString.Builder()) {
                append(stringResource(R.string.transaction_details_customer_support_description))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = GLUiTheme.colors.primaryVariant,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.transaction_details_customer_support_phone))
                }
                // The with block returns this immutable string, which becomes the text shown.
                toAnnotatedString()
            }
        )
    }
}

/**
 * Tooling preview in GLUiTheme on a Pixel 6 frame with a background.
 */
@Preview(
    name = "Transaction Details",
    showBackground = true,
    device = PIXEL_6,
)
@Composable
private fun TransactionDetailsScreenPreview() = GLUiTheme {

}

/**
 * Tooling preview named for the loading state, using the same theme and device frame.
 */
@Preview(
    name = "Transaction Details Loading",
    showBackground = true,
    device = PIXEL_6,
)
@Composable
private fun TransactionDetailsLoading() = GLUiTheme {

}

/**
 * Tooling preview named for the full-screen error state, using the same theme and device frame.
 */
@Preview(
    name = "Transaction Details Full Screen Error",
    showBackground = true,
    device = PIXEL_6,
)
@Composable
private fun TransactionDetailsError() = GLUiTheme {

}
