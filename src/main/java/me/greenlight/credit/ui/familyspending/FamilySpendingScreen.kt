/*
 * Renders the family spending screen with Jetpack Compose. The public overload collects the view
 * model's state, turns each pending one-shot event into a navigation call, a toast or a list
 * scroll, and sends every user action back to a view-model method. It then hands off to a private
 * stateless overload that chooses the layout from the view-state type: a loading list, a
 * full-screen error, or a list with a header item followed by one row per family member. The
 * lock-card dialog and the add-user confirmation sheet are drawn only while their state flags are
 * set. The LazyListState is created once in the public overload, so the event scrolls and the list
 * share it.
 */
package me.greenlight.credit.ui.familyspending

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon as TopNavBarIcon
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

// Sample account holder shown in the previews.
public val primaryAccountHolder: FamilySpendingUser = FamilySpendingUser(
  22,
  "Jhon",
  "Smith",
  null,
  Card("1222", "My Card", "****1234", true),
  AuthUserSpendLimit("Spending limits", "Set a spending limit", false),
  SpendingDetails(Icon.EyeShow, "Family view is on", "Can view spending details"),
  AuthUserCardLockState(false, Icon.Lock, "Lock card", "Card is unlocked"),
  AuthUserCurrentMonthSpending("\$300", 300.0),
  "",
)

/**
 * Stateful entry point. It reads uiState, reacts to the pending uiEvent and maps every UI action
 * to one view-model call. The actual navigation is left to the caller through the navigate
 * lambdas; this function only decides when to call them.
 */
@Composable
public fun FamilySpendingScreen(
  viewModel: FamilySpendingViewModel,
  onBackClick: () -> Unit,
  navigateToSpendingDetailSettings: (userId: Int) -> Unit,
  navigateToSpendLimitSettings: (
    creditSpendLimitUserData: CreditSpendLimitUserData,
    creditAccountLimit: Double,
  ) -> Unit,
  navigateToTransactionHistory: (userId: Int) -> Unit,
  navigateToFamilyPicker: () -> Unit,
  navigateToActivateCard: () -> Unit,
) {
  // collectAsStateWithLifecycle reads uiState only while the lifecycle is at least STARTED. A
  // value emitted in the meantime, including its uiEvent, is picked up when collection resumes.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  val localContext = LocalContext.current
  val toaster = LocalToaster.current
  // Created here, not in the stateless overload, so the scroll events below and the LazyColumn act
  // on the same list. Its positions count the header item as 0.
  val listState = rememberLazyListState()

  // Each event is handled in a LaunchedEffect keyed on the event object. A recomposition that sees
  // an equal event does not repeat the action, while a new event cancels the old effect and starts
  // a new one. Every branch calls clearEvent with the event's id only after its action has
  // returned. A null uiEvent, or any other type, falls into the empty else branch and adds
  // nothing.
  when (val event = uiState.uiEvent) {
    is FamilySpendingEvent.NavigateToSpendingDetailsSettings -> {
      LaunchedEffect(key1 = event) {
        navigateToSpendingDetailSettings(event.creditUserId)
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.NavigateToSpendLimitSettings -> {
      // The spend-limit route takes two values from the event, the user's limit data and the
      // account-wide credit limit. They are passed on in that order.
      LaunchedEffect(key1 = event) {
        navigateToSpendLimitSettings(
          event.creditSpendLimitUserData,
          event.creditAccountLimit,
        )
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.NavigateToTransactionHistory -> {
      LaunchedEffect(key1 = event) {
        navigateToTransactionHistory(event.creditUserId)
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.NavigateToFamilyPicker -> {
      LaunchedEffect(key1 = event) {
        navigateToFamilyPicker()
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.NavigateToActivateCard -> {
      LaunchedEffect(key1 = event) {
        navigateToActivateCard()
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.ShowSuccessToast -> {
      // requireActivity is called inside the effect, so the toast is tied to the activity that
      // hosts this composition.
      LaunchedEffect(key1 = event) {
        toaster.showToast(
          activity = localContext.requireActivity(),
          toast = ToastMessage.success(event.message),
        )
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.ShowLoadingToast -> {
      // The loading toast is built with INDEFINITE duration and LOADING level. The
      // HideLoadingToast branch below is the path that calls dismissIndefiniteToast. This event is
      // cleared right after the toast is shown, not when the toast goes away.
      LaunchedEffect(key1 = event) {
        toaster.showToast(
          activity = localContext.requireActivity(),
          toast = ToastMessage(
            message = event.message,
            duration = Toaster.ToastMessage.Duration.INDEFINITE,
            level = Toaster.ToastMessage.Level.LOADING
          )
        )
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.ShowErrorToast -> {
      LaunchedEffect(key1 = event) {
        toaster.showToast(
          activity = localContext.requireActivity(),
          toast = ToastMessage.error(event.message),
        )
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.HideLoadingToast -> {
      LaunchedEffect(key1 = event) {
        toaster.dismissIndefiniteToast()
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.SmoothScrollToPosition -> {
      // animateScrollToItem suspends until the animation ends, so clearEvent runs after the list
      // has settled. Position is a LazyColumn index that includes the header: position 3 scrolls
      // to state.items[2].
      LaunchedEffect(key1 = event) {
        listState.animateScrollToItem(index = event.position)
        viewModel.clearEvent(event.id)
      }
    }

    is FamilySpendingEvent.ScrollToPosition -> {
      // scrollToItem jumps without animation but uses the same indexing as the animated branch
      // above.
      LaunchedEffect(key1 = event) {
        listState.scrollToItem(index = event.position)
        viewModel.clearEvent(event.id)
      }
    }

    else -> {
    }
  }

  // Passes the current state and the shared list state to the stateless overload. onRefreshClick
  // re-runs fetchUsers, which is the retry path taken from the full-screen error.
  FamilySpendingScreen(
    state = uiState,
    onRefreshClick = { viewModel.fetchUsers() },
    onBackClick = onBackClick,
    onIconClick = { viewModel.onAddIconClicked() },
    onSpendLimitClick = { familySpendingUser: FamilySpendingUser ->
      viewModel.onSpendLimitClicked(
        familySpendingUser,
      )
    },
    onSpendingDetailsClick = { viewModel.onSpendingDetailsClicked(it) },
    onCardCheckedStateChange = { viewModel.changeCardLock(it) },
    onUserClick = { viewModel.onUserClicked(it) },
    onActivateCardClick = { viewModel.onActivateCardClicked() },
    onDialogDismissed = { viewModel.dismissLockCardDialog() },
    onConfirmLockCardDialog = { viewModel.confirmLockCard() },
    onDismissAddAuthorizedUserConfirmation = viewModel::onDismissAddAuthorizedUserConfirmation,
    listState = listState,
  )
}

/**
 * Stateless layout chosen only from the view-state type and the given lambdas. Because it has no
 * state of its own, the previews below can call it with fixed states and no-op callbacks.
 */
@Composable
private fun FamilySpendingScreen(
  state: FamilySpendingViewState,
  onRefreshClick: () -> Unit,
  onBackClick: () -> Unit,
  onIconClick: () -> Unit,
  onSpendLimitClick: (FamilySpendingUser) -> Unit,
  onSpendingDetailsClick: (Int) -> Unit,
  onCardCheckedStateChange: (FamilySpendingUser) -> Unit,
  onUserClick: (Int) -> Unit,
  onActivateCardClick: () -> Unit,
  onDialogDismissed: () -> Unit,
  onConfirmLockCardDialog: () -> Unit,
  onDismissAddAuthorizedUserConfirmation: () -> Unit,
  listState: LazyListState,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Loading and FullscreenError show a back-only nav bar, and only FamilySpending shows the Add
    // icon. Any other state type falls through to the empty else and leaves the Column blank.
    when (state) {
      is FamilySpendingViewState.Loading -> {
        Component.TopNavBar.Back.Base(
          title = stringResource(id = R.string.family_spending_nav_bar_title),
          onBackClick = onBackClick,
        )
        ListLoading()
      }

      is FamilySpendingViewState.FullscreenError -> {
        Component.TopNavBar.Back.Base(
          title = stringResource(id = R.string.family_spending_nav_bar_title),
          onBackClick = onBackClick,
        )
        FullScreenError(onClickRefresh = onRefreshClick)
      }

      is FamilySpendingViewState.FamilySpending -> {
        Component.TopNavBar.Back.TopNavBarIcon(
          title = stringResource(id = R.string.family_spending_nav_bar_title),
          onBackClick = onBackClick,
          icon = Icon.Add,
          onIconClick = onIconClick,
        )

        // The dialog's visibility comes only from the state flag. Confirming calls
        // onConfirmLockCardDialog, while both Cancel and an outside dismiss call
        // onDialogDismissed. The dialog closes only once new state arrives with the flag cleared.
        if (state.showLockCardConfirmationDialog) {
          AlertDialog.Negative(
            title = stringResource(id = R.string.family_spending_lock_card_dialog_title),
            positiveButtonText = stringResource(R.string.family_spending_lock_card_dialog_positive_button),
            onPositiveButtonClick = onConfirmLockCardDialog,
            negativeButtonText = stringResource(id = R.string.cancel),
            onNegativeButtonClick = onDialogDismissed,
            onDismissRequest = onDialogDismissed,
            description = stringResource(id = R.string.spending_lock_card_dialog_body),
          )
        }

        // Always composed in this state, but it draws nothing unless
        // showAddAuthorizedUserConfirmation is true.
        AddAuthUserConfirmationBottomSheetModal(
          state.addAuthorizedUserName,
          state.showAddAuthorizedUserConfirmation,
          onDismissAddAuthorizedUserConfirmation,
        )

        LazyColumn(
          state = listState,
          contentPadding = PaddingValues(horizontal = GLUiTheme.spacing.md),
        ) {
          // The single header item comes before the member rows, so every member's list position
          // is its index in state.items plus one.
          item {
            // The item object is built from the whole state and every callback, and its invoke is
            // then called as the item's content. The member variant below does the same but also
            // receives the row index.
            with(
              FamilySpendingPrimaryItem(
                state,
                onSpendLimitClick,
                onSpendingDetailsClick,
                onCardCheckedStateChange,
                onUserClick,
                onActivateCardClick,
              )
            ) { invoke() }
          }
          // One row per entry in state.items, with indices 0 until size. With two members the list
          // has positions 0, 1 and 2, where 0 is the header.
          this.items(state.items.size) { index: Int ->
            with(
              FamilySpendingMemberItem(
                state,
                onSpendLimitClick,
                onSpendingDetailsClick,
                onCardCheckedStateChange,
                onUserClick,
                onActivateCardClick,
              )
            ) { invoke(index) }
          }
        }
      }

      else -> {
      }
    }
  }
}

/**
 * The sheet exists only while showBottomSheet is true; when the flag turns false it leaves
 * composition. Closing therefore depends on the caller clearing the flag after onDismissRequest.
 */
@Composable
private fun AddAuthUserConfirmationBottomSheetModal(
  userName: String,
  showBottomSheet: Boolean,
  onDismissRequest: () -> Unit,
) {
  if (showBottomSheet) {
    ModalBottomSheet(
      onDismissRequest = onDismissRequest,
      sheetState = rememberModalBottomSheetState(),
    ) {
      Column(
        modifier = Modifier
          .background(GLUiTheme.colors.onPrimary)
          .padding(horizontal = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
          Image(
            painter = painterResource(id = R.drawable.credit_card_is_on_the_way),
            contentDescription = null
          )
          Element.Space.Vertical.Lg()

          // userName fills the format argument of the title string, for example the name set in
          // the confirmation preview below.
          Pattern.Content.Base.Detail.Lg(
            title = stringResource(
              id = R.string.family_spending_add_authorized_confirmation_title,
              userName,
            ),
            subtitle = stringResource(id = R.string.family_spending_add_authorized_confirmation_subtitle),
          )

          Element.Space.Vertical.Md()

          // Each of the three detail rows fills the width and pairs a title and subtitle string
          // with its own icon.
          Pattern.Content.Icon.Detail.Sm.Start(
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_one_title),
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_one_subtitle),
            Icon.Card,
            Modifier.fillMaxWidth(),
          )

          Element.Space.Vertical.Md()

          Pattern.Content.Icon.Detail.Sm.Start(
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_two_title),
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_two_subtitle),
            Icon.Greenlight,
            Modifier.fillMaxWidth(),
          )

          Element.Space.Vertical.Md()

          Pattern.Content.Icon.Detail.Sm.Start(
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_three_title),
            stringResource(id = R.string.family_spending_add_authorized_confirmation_item_three_subtitle),
            Icon.DollarSquare,
            Modifier.fillMaxWidth(),
          )

          Element.Space.Vertical.Lg()

          // The sheet's only button reuses onDismissRequest, so tapping it and dismissing the
          // sheet lead to the same callback.
          Element.Button.Outlined.Full(
            text = stringResource(id = R.string.family_spending_add_authorized_confirmation_action_label),
            onClick = onDismissRequest,
          )

          Element.Space.Vertical.Xxl()
        }
      }
    }
}

/**
 * Builds one user's card. It starts with an avatar header, then adds the spend-limit,
 * spending-details and lock sections, each drawn only when its field on user is non-null. It takes
 * plain lambdas, so tying a click or toggle to a particular user is the caller's job.
 */
@Composable
internal fun FamilySpendingItem(
  user: FamilySpendingUser,
  onSpendLimitClick: () -> Unit,
  onSpendingDetailsClick: () -> Unit,
  onCardCheckedStateChange: (Boolean) -> Unit,
  onItemClick: () -> Unit,
  onButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Element.Card.Flat(
    cardPadding = PaddingValues(0.dp),
    modifier = modifier,
  ) {
    Column(
      modifier = Modifier.padding(vertical = GLUiTheme.spacing.md),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The visible title is the first name alone; the last name goes only to the avatar, together
      // with the first name.
      LeftAvatarRightBadgeItem(
        imageUrl = user.profileImage,
        firstName = user.firstName,
        lastName = user.lastName,
        title = user.firstName,
        subtitle = user.card.subtitle,
        badgeLabel = user.currentMonthSpending.currentMonthSpendBalanceLabel,
        buttonLabel = user.card.buttonLabel,
        onItemClick = onItemClick,
        onButtonClick = onButtonClick,
      )

      // The spacer and divider appear only when there is no button label. With a label, the header
      // already ends with its own Md spacer and a full-width button.
      if (user.card.buttonLabel.isNull()) {
        Element.Space.Vertical.Md()

        Element.Line.Horizontal(modifier = Modifier.padding(start = GLUiTheme.spacing.md))
      }

      // Inside apply, spendLimitTitle, spendLimitSubtitle and badge resolve against the
      // spend-limit object. badge is written as this.badge to name that receiver explicitly.
      user.spendLimit?.apply {
        RightChevronItem(
          icon = Icon.DollarSquare,
          title = spendLimitTitle,
          subtitle = spendLimitSubtitle,
          onClickListener = onSpendLimitClick,
          badge = this.badge,
        )

        Element.Line.Horizontal(modifier = Modifier.padding(start = GLUiTheme.spacing.md))
      }

      // Here icon, title and subtitle are the spending-details object's own fields, and this row
      // passes no badge.
      user.spendingDetails?.apply {
        RightChevronItem(
          icon = icon,
          title = title,
          subtitle = subtitle,
          onClickListener = onSpendingDetailsClick,
        )

        Element.Line.Horizontal(modifier = Modifier.padding(start = GLUiTheme.spacing.md))
      }

      // The lock row adds its own top spacer because RightToggleItem has none, unlike
      // RightChevronItem. As the last section, it has no divider after it. locked drives both the
      // toggle and the icon tint.
      user.lockState?.apply {
        Element.Space.Vertical.Md()

        RightToggleItem(
          icon = lockStateIcon,
          title = title,
          subtitle = subtitle,
          isChecked = locked,
          onCheckedStateChange = onCardCheckedStateChange,
        )
      }
    }
  }
}

/**
 * The whole header is clickable only while buttonLabel is null. Once a button is shown, taps on
 * the header do nothing and only the button fires onButtonClick.
 */
@Composable
private fun LeftAvatarRightBadgeItem(
  imageUrl: String?,
  firstName: String,
  lastName: String,
  title: String,
  subtitle: String,
  badgeLabel: String? = null,
  buttonLabel: String? = null,
  onItemClick: () -> Unit,
  onButtonClick: () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(enabled = buttonLabel.isNull(), onClick = onItemClick)
      .padding(horizontal = GLUiTheme.spacing.md),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // weight(1f) gives the avatar text the width left over after the badge, which keeps the
      // badge at the row's end.
      Pattern.Content.Avatar.Detail.Sm.Start(
        title = title,
        subtitle = subtitle,
        modifier = Modifier.weight(1f),
        url = imageUrl,
        firstName = firstName,
        lastName = lastName,
      )

      if (badgeLabel != null) {
        Element.Badge.Neutral(
          text = badgeLabel,
        )
      }
    }

    if (buttonLabel != null) {
      Element.Space.Vertical.Md()

      Element.Button.Tertiary.Full(
        text = buttonLabel,
        onClick = onButtonClick,
      )
    }
  }
}

/**
 * A tappable row with Md spacing above and below. The text block takes the free width, a chevron
 * sits at the end, and an optional badge goes underneath.
 */
@Composable
private fun RightChevronItem(
  icon: Icon,
  title: String,
  subtitle: String,
  onClickListener: () -> Unit,
  badge: Badge? = null,
) {
  Column(
    modifier = Modifier
      .clickable(onClick = onClickListener)
      .padding(horizontal = GLUiTheme.spacing.md),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Element.Space.Vertical.Md()

    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      Pattern.Content.Icon.Detail.Sm.Start(
        title,
        subtitle,
        icon,
        Modifier.weight(1f),
      )

      Image(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
      )
    }

    // The badge gets Sm space above it and xl horizontal padding, on top of the row's own md
    // padding. badge.type is passed as its name and badge.text as its label.
    if (badge != null) {
      Element.Space.Vertical.Sm()
      Element.Badge.byName(
        name = badge.type,
        text = badge.text,
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.xl),
      )
    }

    Element.Space.Vertical.Md()
  }
}

/**
 * isChecked comes from the caller on every recomposition. The toggle reports a requested change
 * through onCheckedStateChange, and the visible state follows whatever the caller sends back.
 */
@Composable
private fun RightToggleItem(
  icon: Icon,
  title: String,
  subtitle: String,
  isChecked: Boolean,
  onCheckedStateChange: (Boolean) -> Unit,
) {
  Row(
    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
  ) {
    // A checked toggle tints the icon with onNegativeAsset and an unchecked one with
    // onPrimarySurface, so the icon colour always matches the switch.
    Pattern.Content.Icon.Detail.Sm.Start(
      title,
      subtitle,
      icon,
      Modifier.weight(1f),
      iconTint = if (isChecked) GLUiTheme.colors.onNegativeAsset
      else GLUiTheme.colors.onPrimarySurface,
    )

    Element.Toggle(
      isChecked = isChecked,
      onCheckedStateChange = onCheckedStateChange,
    )
  }
}

/**
 * Preview of a single card built from the sample holder, with every callback a no-op.
 */
@Preview
@Composable
private fun FamilySpendingItemPreview() {
  GLUiTheme {
    FamilySpendingItem(
      user = primaryAccountHolder,
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onItemClick = {},
      onButtonClick = {},
    )
  }
}

/**
 * Copies the sample holder but swaps in a Card built with false and an extra label argument, to
 * render the variant this preview is named for.
 */
@Preview
@Composable
private fun FamilySpendingItemUnactivatedCardPreview() {
  GLUiTheme {
    FamilySpendingItem(
      user = primaryAccountHolder.copy(
        card = Card("1222", "My Card", "****1234", false, "Activate card"),
      ),
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onItemClick = {},
      onButtonClick = {},
    )
  }
}

/**
 * The error and loading previews pass object states and a fresh LazyListState, which the stateless
 * overload takes as a required parameter.
 */
@Preview
@Composable
private fun FamilySpendingScreenErrorPreview() {
  GLUiTheme {
    FamilySpendingScreen(
      state = FamilySpendingViewState.FullscreenError,
      onRefreshClick = {},
      onBackClick = {},
      onIconClick = {},
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onUserClick = {},
      onActivateCardClick = {},
      onDialogDismissed = {},
      onConfirmLockCardDialog = {},
      onDismissAddAuthorizedUserConfirmation = {},
      listState = rememberLazyListState(),
    )
  }
}

@Preview
@Composable
private fun FamilySpendingScreenLoadingPreview() {
  GLUiTheme {
    FamilySpendingScreen(
      state = FamilySpendingViewState.Loading,
      onRefreshClick = {},
      onBackClick = {},
      onIconClick = {},
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onUserClick = {},
      onActivateCardClick = {},
      onDialogDismissed = {},
      onConfirmLockCardDialog = {},
      onDismissAddAuthorizedUserConfirmation = {},
      listState = rememberLazyListState(),
    )
  }
}

/**
 * Uses the sample holder both as the primary holder and as the only entry in items. The list
 * therefore gets the header item plus one member row at position 1.
 */
@Preview
@Composable
private fun FamilySpendingScreenPreview() {
  GLUiTheme {
    FamilySpendingScreen(
      state = FamilySpendingViewState.FamilySpending(
        primaryAccountHolder = primaryAccountHolder,
        items = listOf(primaryAccountHolder),
      ),
      onRefreshClick = {},
      onBackClick = {},
      onIconClick = {},
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onUserClick = {},
      onActivateCardClick = {},
      onDialogDismissed = {},
      onConfirmLockCardDialog = {},
      onDismissAddAuthorizedUserConfirmation = {},
      listState = rememberLazyListState(),
    )
  }
}

/**
 * Same state with the confirmation flag set and a name for the sheet's title, so the bottom sheet
 * is composed over the list.
 */
@Preview
@Composable
private fun FamilySpendingScreenShowingAddAuthorizedUserConfirmationPreview() {
  GLUiTheme {
    FamilySpendingScreen(
      state = FamilySpendingViewState.FamilySpending(
        primaryAccountHolder = primaryAccountHolder,
        items = listOf(primaryAccountHolder),
        addAuthorizedUserName = "Alex",
        showAddAuthorizedUserConfirmation = true,
      ),
      onRefreshClick = {},
      onBackClick = {},
      onIconClick = {},
      onSpendLimitClick = {},
      onSpendingDetailsClick = {},
      onCardCheckedStateChange = {},
      onUserClick = {},
      onActivateCardClick = {},
      onDialogDismissed = {},
      onConfirmLockCardDialog = {},
      onDismissAddAuthorizedUserConfirmation = {},
      listState = rememberLazyListState(),
    )
  }
}
