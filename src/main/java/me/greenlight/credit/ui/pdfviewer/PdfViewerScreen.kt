/*
 * Shows a PDF document as a vertical stack of page bitmaps under a top bar, with a loading
 * indicator and a retry screen on error. The public screen gets the view model, passes it the
 * cache directory and display size once, collects its state, and sends one-shot share events to a
 * file chooser. It then hands the state to a stateless layout. That layout picks loading, error or
 * page content, and each page is zoomable; a page's zoom report turns scrolling of the whole
 * column off or back on.
 */
package me.greenlight.credit.ui.pdfviewer

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.extensions.getDisplaySize
import me.greenlight.common.extensions.showFileChooser
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.compose.Pan
import me.greenlight.credit.ui.compose.zoomable
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PdfViewerScreen(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: PdfViewerViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    val context = LocalContext.current
    // Remembered once, so the first load and every retry receive the same directory.
    val file = remember { context.cacheDir }
    // Falls back to a 0 by 0 size when the context yields no activity; remembered so retries reuse
    // the size measured at first composition.
    val size = remember { context.getActivity()?.getDisplaySize() ?: Size(0, 0) }
    // Keyed on Unit, so init runs when this screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) { model.init(file, size) }
    val state by model.state.collectAsStateWithLifecycle()
    // Clearing goes through the view model, so an event stays in state until the handler reports
    // it by id.
    EventHandler(state.event, model::clearEvent)
    PdfViewerScreen(
        state = state,
        shareDocument = model::shareDocument,
        onRetryLoading = {
            model.retryDownloadingPdf(file, size)
        },
        onBackPressed = onBackPressed,
        modifier = modifier
    )
}

@Composable
private fun EventHandler(event: PdfViewerEvent?, onEventConsumed: (Long) -> Unit) {
    val context = LocalContext.current
    // Only share events act here; the when falls through to Unit for null or any other event.
    when (event) {
        is PdfViewerEvent.ShareDocument -> LaunchedEffect(event.id) {
            context.showFileChooser(context.getString(R.string.share), event.file)
            // Runs after showFileChooser returns and passes the id so the view model can clear
            // that specific event.
            onEventConsumed(event.id)
        }
        // Other events need no handling here
        else -> Unit
    }
}

@Composable
private fun PdfViewerScreen(
    state: PdfViewerState,
    shareDocument: () -> Unit,
    onRetryLoading: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The share action exists only when the state allows it; otherwise the bar offers back
        // navigation alone.
        if (state.shareButtonVisible) {
            Component.TopNavBar.Back.Icon(
                title = state.title,
                onBackClick = onBackPressed,
                icon = Icon.Share,
                onIconClick = shareDocument,
            )
        } else {
            Component.TopNavBar.Back.Base(
                title = state.title,
                onBackClick = onBackPressed
            )
        }
        // Loading is checked first, so if loading and error are both true the spinner wins; pages
        // render only when neither flag is set.
        if (state.loading) {
            ListLoading()
        } else if (state.error) {
            FullScreenError(
                onClickRefresh = onRetryLoading
            )
        } else {
            Pdf(state = state.pdf)
        }
    }
}

@Composable
private fun Pdf(state: PdfState, modifier: Modifier = Modifier) {
    // One flag is shared by every page, so a zoom change on any page controls scrolling of the
    // whole document.
    val isScrollEnabled = remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState(),
                enabled = isScrollEnabled.value
            )
    ) {
        state.pages.forEach { pageState ->
            // Scrolling is disabled while a page is zoomed in
            val onPageZoomChanged: (Boolean) -> Unit = remember(isScrollEnabled) {
                { zoomed: Boolean ->
                    isScrollEnabled.value = !zoomed
                }
            }
            PdfPage(
                state = pageState,
                onPageZoomChanged = onPageZoomChanged
            )
        }
    }
}

@Composable
private fun PdfPage(
    state: PdfPageState,
    onPageZoomChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Pan limits use the bitmap's own pixel size; for the 100 by 50 preview page, horizontal
    // panning is capped at 100 and vertical at 50. Fit scales each page to the column width while
    // keeping its aspect ratio.
    Image(
        bitmap = state.content.asImageBitmap(),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .zoomable(
                horizontalPan = Pan(maxLength = state.content.width),
                verticalPan = Pan(maxLength = state.content.height),
                onZoomChanged = onPageZoomChanged
            ),
        contentScale = ContentScale.Fit
    )
}

@Preview
@Composable
private fun PdfViewerScreenPreview() {
    GLUiTheme {
        // Three blank pages with square, tall and wide shapes show how differing aspect ratios lay
        // out in the column.
        PdfViewerScreen(
            state = PdfViewerState(
                title = "Receipt",
                shareButtonVisible = true,
                loading = false,
                error = false,
                event = null,
                pdf = PdfState(
                    pages = persistentListOf(
                        PdfPageState(
                            content = ImageBitmap(width = 100, height = 100).asAndroidBitmap()
                        ),
                        PdfPageState(
                            content = ImageBitmap(width = 50, height = 100).asAndroidBitmap()
                        ),
                        PdfPageState(
                            content = ImageBitmap(width = 100, height = 50).asAndroidBitmap()
                        )
                    )
                )
            ),
            shareDocument = {},
            onRetryLoading = {},
            onBackPressed = {}
        )
    }
}
