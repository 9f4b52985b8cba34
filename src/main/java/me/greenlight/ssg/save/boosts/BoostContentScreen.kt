/*
 * Renders a boost detail screen from the state flow of a BoostViewModel built for one childId and
 * boostType. BoostContentScreen reloads silently on every resume and collects the state. It then
 * shows a shimmer skeleton, an error view with retry, or the Loaded layout. One-shot events ride
 * inside the state: HandleUiEvent opens a deeplink URI and then reports the event id back through
 * clearEvent. Loaded stacks a header with optional sections, each drawn only when its data is
 * non-null. Clicks go either to the view model's deeplink handler or straight to the navigator's
 * boost info route.
 */
package me.greenlight.ssg.save.boosts

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.ssg.R
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.save.boosts.BoostDTO.DetailsResponse
import me.greenlight.ssg.save.boosts.BoostViewModel.UiState
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.MAX_WIDTH
import me.greenlight.ui.RepeatOnResume
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.component.Transaction
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * The default view model comes from the Dagger factory keyed on childId and boostType, so callers
 * only pass one to supply their own instance.
 */
@Suppress("ViewModelForwarding")
@Composable
fun BoostContentScreen(
  childId: String,
  boostType: BoostViewModel.BoostType,
  destinationsNavigator: DestinationsNavigator,
  modifier: Modifier = Modifier,
  viewModel: BoostViewModel = daggerViewModel {
    factory<BoostViewModel.Factory>().create(childId, boostType)
  },
) {
  Screen(modifier = modifier) {
    // Each resume calls load with silent = true, while the retry in the Error branch calls load
    // with its default arguments.
    RepeatOnResume {
      viewModel.load(silent = true)
    }

    // The lifecycle-aware collector stops collecting while the lifecycle is below STARTED, so
    // state emitted in the background is only seen once the screen is visible again.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Events are read before the layout branch, so a pending event is handled whichever state it
    // rides on. It stays in the state until HandleUiEvent reports its id as handled.
    uiState.uiEvent?.let { uiEvent ->
      HandleUiEvent(
        uiEvent = uiEvent,
        onEventHandled = viewModel::clearEvent,
      )
    }

    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      TopNavBar(uiState)
      // The delegated uiState cannot be smart cast, so it is copied into a local val first; that
      // lets the Loaded branch use state as UiState.Loaded.
      when (val state = uiState) {
        is UiState.Loading -> {
          LoadingSkeleton(
            modifier = Modifier
              .widthIn(max = MAX_WIDTH)
              .padding(horizontal = screenPadding()),
          )
        }

        is UiState.Error -> {
          // Retry goes back through the view model rather than re-entering the composable, so the
          // state flow drives the switch back to Loading or Loaded.
          ErrorComponent(onRefresh = { viewModel.load() })
        }

        is UiState.Loaded -> {
          // Only the Loaded content scrolls. The skeleton is sized to fit without scrolling. Boost
          // info navigation goes directly to the navigator, whereas deeplinks pass through the
          // view model so they come back as an Event.
          Loaded(
            modifier = Modifier
              .widthIn(max = MAX_WIDTH)
              .verticalScroll(rememberScrollState()),
            state = state,
            onNavigateToDeeplink = viewModel::navigateToDeeplink,
            onNavigateToBoostInfo = { boostInfo ->
              destinationsNavigator.boostInfo(
                childId = childId,
                boostType = boostType,
                boostInfo = boostInfo,
              )
            },
          )
        }
      }
    }
  }
}

@Composable
private fun TopNavBar(
  state: UiState,
) {
  // No owner may be provided, for example in previews; the dispatcher is then null and back clicks
  // do nothing.
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  // Loading and Error have no title data yet, so the plain back bar gets an empty title.
  when (state) {
    is UiState.Loading,
    is UiState.Error,
    -> {
      Component.TopNavBar.Back.Base(
        title = "",
        onBackClick = {
          onBackPressedDispatcher?.onBackPressed()
        },
      )
    }

    is UiState.Loaded -> {
      // Having userInfo selects the avatar bar with the user's name; without it the plain back bar
      // shows only navBarTitle.
      if (state.userInfo != null) {
        LoadedNavBar(
          title = state.navBarTitle,
          avatarUrl = state.userInfo.avatarUrl,
          firstName = state.userInfo.firstName,
          lastName = state.userInfo.lastName,
          onBackClick = {
            onBackPressedDispatcher?.onBackPressed()
          },
        )
      } else {
        Component.TopNavBar.Back.Base(
          title = state.navBarTitle,
          onBackClick = {
            onBackPressedDispatcher?.onBackPressed()
          },
        )
      }
    }
  }
}

@Composable
private fun HandleUiEvent(
  uiEvent: BoostViewModel.Event,
  onEventHandled: (Long) -> Unit,
) {
  // Only NavigateToDeeplink is acted on. Any other event takes the no-op branch and clearEvent is
  // not called, so it stays in the state.
  when (uiEvent) {
    is BoostViewModel.Event.NavigateToDeeplink -> {
      // Composition locals can only be read during composition, so the handler is captured here
      // and used inside the effect.
      val uriHandler = LocalUriHandler.current
      // Keying on uiEvent launches the effect once per distinct event, even across recompositions.
      // The URI is opened before the id is cleared, so if openUri throws, onEventHandled is
      // skipped and the event remains.
      LaunchedEffect(uiEvent) {
        uriHandler.openUri(uiEvent.url)
        onEventHandled(uiEvent.id)
      }
    }

    else -> {
      // no-op
    }
  }
}

@Composable
internal fun Loaded(
  modifier: Modifier,
  state: UiState.Loaded,
  onNavigateToDeeplink: (String) -> Unit,
  onNavigateToBoostInfo: (BoostInfoDTO) -> Unit,
) {
  // spacedBy only spaces emitted children, so a null section leaves no empty gap.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Only the header is required. The action, earnings and recent activity sections each render
    // only when their field is non-null.
    Header(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = screenPadding()),
      data = state.headerSection,
      moreDetailsSection = state.moreDetailsSection,
      onNavigateToBoostInfo = onNavigateToBoostInfo,
    )

    state.actionSection?.let {
      ActionSection(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = screenPadding()),
        data = it,
        onNavigateToDeeplink = onNavigateToDeeplink,
      )
    }

    state.earningsSection?.let {
      EarnedSection(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = screenPadding()),
        data = it,
      )
    }

    // Recent activity gets no horizontal padding here. Its rows pad themselves and dividers pad
    // only the start, so divider lines reach the trailing edge.
    state.recentActivitySection?.let {
      RecentActivitySection(
        modifier = Modifier.fillMaxWidth(),
        data = it,
        onNavigateToDeeplink = onNavigateToDeeplink,
      )
    }
  }
}

@Composable
private fun Header(
  modifier: Modifier,
  data: DetailsResponse.HeaderSection,
  moreDetailsSection: DetailsResponse.MoreDetailsSection?,
  onNavigateToBoostInfo: (BoostInfoDTO) -> Unit,
) {
  Column(
    modifier = modifier,
  ) {
    Element.Space.Vertical.Lg()
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      // byName returns a composable that is invoked with the modifier. The 80dp size matches the
      // 80dp shimmer box in LoadingSkeleton.
      Illustration.byName(data.illustration)(Modifier.size(80.dp))
    }
    Element.Space.Vertical.Lg()
    Pattern.Content.Base.Detail.Lg(
      title = data.title,
      subtitle = data.description,
    )

    // The more details link lives inside the header column, directly under the title and
    // description.
    if (moreDetailsSection != null) {
      MoreDetails(data = moreDetailsSection, onNavigateToBoostInfo = onNavigateToBoostInfo)
    }
  }
}

@Composable
private fun MoreDetails(
  data: DetailsResponse.MoreDetailsSection,
  onNavigateToBoostInfo: (BoostInfoDTO) -> Unit,
) {
  Element.Button.Text.Small(
    text = data.text,
    onClick = {
      onNavigateToBoostInfo(data.boostInfo)
    },
    contentPadding = PaddingValues(horizontal = 0.dp),
    modifier = Modifier.testTag("BoostContent:moreDetailsCta"),
  )
}

@Composable
private fun ActionSection(
  modifier: Modifier,
  data: DetailsResponse.ActionSection,
  onNavigateToDeeplink: (String) -> Unit,
) {
  Element.Card.Flat(
    modifier = modifier,
  ) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The subdued content color applies only to ActionSectionContent; the CTA below is outside
      // the provider.
      CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
        ActionSectionContent(data = data)
      }
      // The card can be shown without a button; the CTA appears only when cta is present.
      data.cta?.let {
        Element.Button.Secondary.Small(
          text = it.text,
          onClick = {
            onNavigateToDeeplink(it.deeplink)
          },
          modifier = Modifier.testTag("BoostContent:actionSection:cta"),
        )
      }
    }
  }
}

@Composable
private fun EarnedSection(
  modifier: Modifier,
  data: DetailsResponse.EarningsSection,
) {
  Element.Card.Secondary(
    modifier = modifier,
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Pattern.Content.Base.Detail.Md(
        title = data.title,
        subtitle = data.description,
      )
      // The weighted spacer takes all leftover row width, pushing the balance to the end edge
      // whatever the title length.
      Spacer(modifier = Modifier.weight(1f))
      Element.Text.Display3(
        text = data.balance.amountFormatted,
      )
    }
  }
}

@Composable
private fun RecentActivitySection(
  modifier: Modifier,
  data: DetailsResponse.RecentActivitySection,
  onNavigateToDeeplink: (String) -> Unit,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    SectionTitle(
      title = data.title,
      modifier = Modifier.padding(horizontal = screenPadding()),
    )

    // The presence of noTransactionsSection alone selects the empty state. The transactions list
    // and the section-level cta are then ignored, as in the preview, which has an empty list plus
    // an empty-state section. If both are absent and the list is empty, only the title and any cta
    // render.
    if (data.noTransactionsSection != null) {
      NoTransactionsSection(
        data = data.noTransactionsSection,
        onNavigateToDeeplink = onNavigateToDeeplink,
      )
    } else {
      TransactionsSection(
        transactions = data.transactions,
        cta = data.cta,
        onNavigateToDeeplink = onNavigateToDeeplink,
      )
    }
  }
}

/**
 * As a ColumnScope extension it emits straight into the parent column, so the parent's centered
 * alignment applies to each item.
 */
@Composable
private fun ColumnScope.NoTransactionsSection(
  data: DetailsResponse.NoTransactionsSection,
  onNavigateToDeeplink: (String) -> Unit,
) {
  data.illustration?.let {
    // The illustration is optional and is padded on all sides by the screen padding.
    Illustration.byName(it)(Modifier.padding(screenPadding()))
  }

  Element.Space.Vertical.Lg()
  CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
    Element.Text.Title4(
      text = data.title,
      textAlign = TextAlign.Center,
      modifier = Modifier.padding(horizontal = screenPadding()),
    )
    Element.Space.Vertical.Xs()
    Element.Text.Body2(
      text = data.subtitle,
      textAlign = TextAlign.Center,
      modifier = Modifier.padding(horizontal = screenPadding()),
    )
  }

  data.cta?.let {
    Element.Button.Secondary.Small(
      text = it.text,
      onClick = {
        onNavigateToDeeplink(it.deeplink)
      },
      modifier = Modifier
        .padding(screenPadding())
        .testTag("BoostContent:recentActivity:emptyStateCta"),
    )
  }
}

@Composable
private fun ColumnScope.TransactionsSection(
  transactions: List<DetailsResponse.Transaction>,
  cta: DetailsResponse.Cta?,
  onNavigateToDeeplink: (String) -> Unit,
) {
  // A divider is drawn before every row except the first, so three transactions give two dividers.
  transactions.forEachIndexed { index, transaction ->
    if (index > 0) {
      Divider()
    }
    Transaction(
      title = transaction.title,
      subtitle = transaction.subtitle,
      description = transaction.description,
      status = transaction.status,
      badge = {
        Element.Badge.byName(
          name = transaction.badgeType,
          text = transaction.balance.amountFormatted,
        )
      },
      modifier = Modifier.padding(screenPadding()),
    )
  }

  cta?.let {
    Element.Button.Outlined.Full(
      text = it.text,
      onClick = {
        onNavigateToDeeplink(it.deeplink)
      },
      modifier = Modifier
        .padding(screenPadding())
        .testTag("BoostContent:recentActivity:withTransactionsCta"),
    )
  }
}

@Composable
private fun Divider() {
  // Padding only the start indents the line to the text column while letting it run to the end
  // edge.
  Element.Line.Horizontal(
    modifier = Modifier.padding(start = screenPadding()),
  )
}

@Composable
internal fun LoadingSkeleton(modifier: Modifier = Modifier) {
  // The string is resolved during composition because the semantics block is not composable.
  val contentDescription = stringResource(R.string.semantics_loading_screen)
  // The whole skeleton carries one content description, so accessibility services announce a
  // single loading element instead of each shimmer block.
  Column(
    modifier = modifier.semantics { this.contentDescription = contentDescription },
  ) {
    // The block sizes and gaps follow the Loaded layout, so the jump to real content stays small.
    Element.Space.Vertical.Lg()
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      Component.rectangleShimmerItem(Modifier.size(80.dp))
    }
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(96.dp)) // title + subtitle (2)
    Element.Space.Vertical.Md()
    Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(72.dp)) // primary surface
    Element.Space.Vertical.Md()
    Component.rectangleShimmerItem(Modifier.width(114.dp).height(24.dp)) // section title
    Element.Space.Vertical.Md()
    Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(78.dp)) // transaction 1
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(78.dp)) // transaction 2
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(78.dp)) // transaction 3
  }
}

/**
 * This one spacing value sets every horizontal inset here, including the skeleton's, so changing
 * it shifts all sections together.
 */
@Composable
private fun screenPadding(): Dp = GLUiTheme.spacing.md

@Preview
@Composable
private fun LoadedPreview() {
  GLUiTheme {
    // getPreviewState always returns Loaded, so the cast holds for this preview.
    Loaded(
      modifier = Modifier,
      state = getPreviewState() as UiState.Loaded,
      onNavigateToDeeplink = {
        // no-op
      },
      onNavigateToBoostInfo = {
        // no-op
      },
    )
  }
}

@Preview
@Composable
private fun LoadingSkeletonPreview() {
  GLUiTheme {
    LoadingSkeleton()
  }
}

@Preview
@Composable
private fun NoTransactionsSectionPreview() {
  GLUiTheme {
    // The Column wrapper is required because NoTransactionsSection is a ColumnScope extension.
    Column {
      NoTransactionsSection(
        data = previewNoTransactionsSection,
        onNavigateToDeeplink = {
          // no-op
        },
      )
    }
  }
}

/**
 * This section is shared by the empty-state preview and the recent activity of the loaded preview,
 * so both render the same empty state.
 */
private val previewNoTransactionsSection = DetailsResponse.NoTransactionsSection(
  title = "No activity yet",
  subtitle = "Your rewards will show here",
  cta = DetailsResponse.Cta(text = "Add money", deeplink = ""),
  illustration = null,
)

/**
 * moreDetailsSection and actionSection are null, so the loaded preview shows the header, earnings
 * card and recent activity's empty state without the more details link or the action card.
 */
private fun getPreviewState(): UiState = UiState.Loaded(
  uiEvent = null,
  navBarTitle = "Savings rewards",
  userInfo = DetailsResponse.UserInfo(firstName = "Jane", lastName = "Doe", avatarUrl = null),
  headerSection = DetailsResponse.HeaderSection(
    illustration = "piggy_bank",
    title = "Earn rewards on savings",
    description = "Your savings earn a reward every month.",
  ),
  moreDetailsSection = null,
  actionSection = null,
  earningsSection = DetailsResponse.EarningsSection(
    title = "Earned so far",
    description = "Since you joined",
    balance = DetailsResponse.Balance(amountFormatted = "$12.00"),
  ),
  recentActivitySection = DetailsResponse.RecentActivitySection(
    title = "Recent activity",
    noTransactionsSection = previewNoTransactionsSection,
    transactions = emptyList(),
    cta = null,
  ),
)
