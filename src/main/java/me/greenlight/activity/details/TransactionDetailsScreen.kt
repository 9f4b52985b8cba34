/*
 * Renders a transaction details screen from a view model's state: a top bar whose shadow animates
 * in once the list is scrolled, and below it a body chosen by state, which is nothing, a loading
 * skeleton, a connectivity error with retry, or a lazy list of items. The public entry gets the
 * view model through viewModel() and hands it to a private overload, which collects state with
 * lifecycle awareness. Error events carried in state are shown as a toast and then cleared on the
 * model by id. Header, Info, Footer and Divider are internal building blocks for rows, while Data
 * draws each list item through TransactionDetailsItemContent.
 */
package me.greenlight.activity.details

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.activity.R
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.component.CustomImage
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.AvatarSizeXL
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.token.GLUiTheme

private const val ItemAnimationDurationMs = 175

/**
 * Public entry point: it resolves the view model from the nearest ViewModelStoreOwner through
 * viewModel() and passes the callbacks and modifier through unchanged.
 */
@Composable
public fun TransactionDetailsScreen(
    modifier: Modifier = Modifier,
    onHelpClick: () -> Unit,
    onContactSupportClick: () -> Unit,
) {
  TransactionDetailsScreen(
      model = viewModel(),
      onHelpClick = onHelpClick,
      onContactSupportClick = onContactSupportClick,
      modifier = modifier,
  )
}

@Composable
private fun TransactionDetailsScreen(
    model: TransactionDetailsViewModel,
    onHelpClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Both the State holder and its delegated value are kept, because analytics receives the holder
  // and can read the latest state whenever it fires, not a snapshot from the first composition.
  val stateHolder = model.state.collectAsStateWithLifecycle()
  val state by stateHolder
  val listState = rememberLazyListState()
  val topBarElevated by remember {
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll pixel.
    // Both the first visible item index and the offset inside it are checked.
    derivedStateOf {
      listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }
  }
  // Animates between 0 and 8 dp, so scrolling the first item by even one pixel flips
  // topBarElevated to true and the bar's shadow grows to 8.dp.
  val elevation: Dp by animateDpAsState(if (topBarElevated) 8.dp else 0.dp)
  // The dispatcher can be null when no owner is provided, and the back button then does nothing.
  val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  val analytics = LocalAnalytics.current
  val lifeCycleOwner = LocalLifecycleOwner.current
  // Keyed on Unit, so it starts once per entry into composition; repeatOnLifecycle runs the
  // impression each time the lifecycle reaches RESUMED and cancels it below that, so coming back
  // to the screen logs another impression.
  LaunchedEffect(Unit) {
    lifeCycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      analytics.impressTransactionDetails(stateHolder)
    }
  }

  val event = state.uiEvent
  // Only error messages are handled here, and any other event type stays in state untouched.
  if (event is ShowMessage.Error) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    val activity = context.getActivity()
    // The message is read during composition so the effect below captures a ready value.
    val error = event.message()
    // Keyed on the event, so a new event restarts the effect; clearing it by id afterwards stops
    // the same toast from showing again on later recompositions, and the event is cleared even
    // when no activity was found and no toast appeared.
    LaunchedEffect(event) {
      if (activity != null) {
        toaster.showToast(activity, Toaster.ToastMessage.error(error))
      }
      model.clearEvent(event.id)
    }
  }
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The top bar sits on a Surface so the animated elevation can draw its shadow over the
    // scrolled list.
    Surface(color = LocalSurfaceColor.current, elevation = elevation) {
      Component.TopNavBar.Back.CustomImage(
          title = stringResource(R.string.transaction_details_screen_title),
          onBackClick = { dispatcher?.onBackPressed() },
          image = {
            this@Column.AnimatedVisibility(visible = state.isProgressivelyLoading()) {
              CircularProgressIndicator()
            }
          },
      )
    }
    // Initialized draws nothing under the top bar.
    when (state) {
      is TransactionDetailsViewModel.State.Initialized -> {}
      is TransactionDetailsViewModel.State.Loading ->
          TransactionDetailsLoadingSkeleton(
              modifier = Modifier.fillMaxSize(),
          )
      is TransactionDetailsViewModel.State.Error ->
          ConnectivityError(
              onClickRefresh = { model.loadTransaction() },
              onClickContact = onContactSupportClick,
              modifier = Modifier.fillMaxSize(),
          )
      is TransactionDetailsViewModel.State.Data -> {
        // The cast is needed because state is a delegated property, which Kotlin will not smart
        // cast after the is check.
        val list = (state as TransactionDetailsViewModel.State.Data).items
        Data(
            list = list,
            onHelpClick = onHelpClick,
            modifier = Modifier,
            state = listState,
        )
      }
    }
  }
}

/**
 * True only for Data with loading set; Initialized, Loading and Error all give false.
 */
internal fun TransactionDetailsViewModel.State.isProgressivelyLoading(): Boolean =
    this is TransactionDetailsViewModel.State.Data && loading

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Data(
    list: ImmutableList<TransactionDetailsListItem>,
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
  // Emits one lazy item per element, keyed by item.id, so ids must be unique since LazyColumn
  // rejects duplicate keys; the list state comes from the caller so its scroll position drives the
  // top bar elevation.
  LazyColumn(
      modifier = modifier,
      state = state,
      contentPadding = PaddingValues(bottom = GLUiTheme.spacing.xl),
  ) {
    list.forEach { item ->
      item(key = item.id) {
        TransactionDetailsItemContent(item, onHelpClick)
      }
    }
  }
}

@Composable internal fun Divider(modifier: Modifier = Modifier) = Element.Line.Horizontal( modifier)

/**
 * Image, amount and badge are always shown, while title and subtitle each appear with their spacer
 * only when not null or blank, so a subtitle of "  " drops both the spacer and the text.
 */
@Composable
internal fun Header(header: TransactionDetailsListItem.Header, modifier: Modifier = Modifier) {
  Column(
      modifier =
          modifier
              .fillMaxWidth()
              .padding(
                  top = GLUiTheme.spacing.md,
                  bottom = GLUiTheme.spacing.xxl,
              ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    header.Image(Modifier.size(AvatarSizeXL))
    Element.Space.Vertical.Sm()
    Element.Text.Display2( header.amount)
    val title = header.title
    if (!title.isNullOrBlank()) {
      Element.Space.Vertical.Sm()
      Element.Text.Title4(
          text = title,
          textAlign = TextAlign.Center,
      )
    }
    val subtitle = header.subtitle
    if (!subtitle.isNullOrBlank()) {
      Element.Space.Vertical.Sm()
      Element.Text.Body2( subtitle)
    }
    Element.Space.Vertical.Sm()
    header.Badge()
  }
}

@Composable
internal fun Info(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
) {
  // The name sits at the start and the value at the end in the subdued color; SpaceBetween plus a
  // medium spacer keeps them apart, and top alignment lines a multi-line value up with the first
  // line of the name.
  Row(
      modifier =
          modifier.padding(horizontal = screenHorizontalPadding(), vertical = 16.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
  ) {
    Element.Text.Body1( name)
    Element.Space.Horizontal.Md()
    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
      Element.Text.Body1(
          text = value,
          textAlign = TextAlign.End,
      )
    }
  }
}

@Composable
internal fun Footer(onHelpClick: () -> Unit, modifier: Modifier = Modifier) {
  // The help label is formatted into the footer sentence and also passed as clickableText, so that
  // span of the sentence is the part that calls onHelpClick.
  val helpLabel = stringResource(R.string.transaction_details_footer_help_center_label)
  Element.Text.ClickableBody2(
      text = stringResource(R.string.transaction_details_footer_label, helpLabel),
      clickableText = helpLabel,
      onClick = onHelpClick,
      modifier =
          modifier.padding(
              horizontal = screenHorizontalPadding(), vertical = GLUiTheme.spacing.md),
  )
}

/**
 * Shared horizontal inset for Info and Footer, so their rows line up at the screen edges.
 */
@Composable private fun screenHorizontalPadding() = GLUiTheme.spacing.lg

/**
 * Each preview draws the public entry inside GLUiTheme with no-op callbacks, so what appears
 * depends on the state of the view model that viewModel() resolves.
 */
@Preview("Transaction Details")
@Composable
private fun TransactionDetailsPreview() {
  GLUiTheme {
    TransactionDetailsScreen(
        onHelpClick = {},
        onContactSupportClick = {},
    )
  }
}

@Preview("Transaction Details No Title")
@Composable
private fun NoTitlePreview() {
  GLUiTheme {
    TransactionDetailsScreen(
        onHelpClick = {},
        onContactSupportClick = {},
    )
  }
}

@Preview("Transaction Details No Subtitle")
@Composable
private fun NoSubtitlePreview() {
  GLUiTheme {
    TransactionDetailsScreen(
        onHelpClick = {},
        onContactSupportClick = {},
    )
  }
}

@Preview("Transaction Details No Subtitle")
@Composable
private fun TransactionDetailsWithNotesPreview() {
  GLUiTheme {
    TransactionDetailsScreen(
        onHelpClick = {},
        onContactSupportClick = {},
    )
  }
}
