/*
 * Drives a family credit spending screen: it loads the account's users, turns each one into a row
 * model, and handles card lock and unlock, navigation and spend limit shortcuts. A ViewScreen or
 * RetryLoad action starts a chain of calls. The account users are fetched, then the parent's
 * avatar, then the rows are built and checkUserId decides whether to show them at once or after
 * refreshing the account summary. The chain continues past the user fetch only when the current
 * identity is a Parent. The fields scrollToUserId, userId and smoothScroll are set by actions and
 * read later, when the asynchronous load finishes.
 */
package me.greenlight.credit.familyspending

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.reactivex.Single
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.extensions.isCardLocked
import me.greenlight.credit.extensions.isUnactivated
import me.greenlight.credit.home.transactions.TransactionsUser
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.repository.UserRepository

/**
 * Receives user actions from the screen and answers with view states through updateState and
 * one-off side effects through emitSideEffect. Every subscription is added to the composite
 * disposable.
 */
class CreditFamilySpendingViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val creditAccountRepository: CreditAccountRepository,
  private val creditCardRepository: CreditCardRepository,
  private val userRepository: UserRepository,
  private val creditApiErrorHandler: CreditApiErrorHandler,
  private val identityProvider: IdentityProvider,
  private val resourceProvider: ResourceProvider,
  private val analytics: Analytics,
  private val creditAccountDataCache: CreditAccountDataCache
) :
  MVIViewModel<CreditFamilySpendingUserAction, CreditFamilySpendingViewState, CreditFamilySpendingSideEffect>(
    CreditFamilySpendingViewState.Initial, schedulersProvider
  ) {

  /**
   * Id of the user row to scroll to once the list is shown. When no row has this id, no scroll
   * effect is emitted.
   */
  private var scrollToUserId: Int? = null
  /**
   * When set, showing the list is followed by opening spend limit settings for the user with this
   * id, after the account summary has been refreshed.
   */
  private var userId: Int? = null
  /**
   * Starts true. A ScrollToUserId action sets it to false and nothing sets it back, so every later
   * list display jumps to the row instead of animating.
   */
  private var smoothScroll: Boolean = true

  override fun handleUserAction(action: CreditFamilySpendingUserAction, currentState: CreditFamilySpendingViewState) {
    when (action) {
      is CreditFamilySpendingUserAction.ViewScreen -> {
        // Both ids are stored before loading starts because the asynchronous callbacks read them
        // only after the data arrives.
        scrollToUserId = action.scrollToUserId
        userId = action.userId
        loadFamilyAuthUsers(action.cacheDir)
      }

      is CreditFamilySpendingUserAction.RetryLoad -> loadFamilyAuthUsers(action.cacheDir)


      CreditFamilySpendingUserAction.AddUser -> {
        emitSideEffect(CreditFamilySpendingSideEffect.NavigateToFamilyPickerScreen)
      }

      CreditFamilySpendingUserAction.GoBack -> {
        // The back stack is cleared before the home screen is opened, so home ends up as the only
        // destination.
        emitSideEffect(CreditFamilySpendingSideEffect.ClearBackStack)
        emitSideEffect(CreditFamilySpendingSideEffect.OpenCreditHomeScreen)
      }

      is CreditFamilySpendingUserAction.LockOrUnlockCard -> {
        // A locked card is unlocked right away. An unlocked card is locked only after the user
        // confirms, and that confirmation comes back as ConfirmLockCard.
        if (action.authUser.lockState.locked) {
          lockUnlockCard(
            action.authUser,
            creditCardRepository.unlockCard(action.authUser.cardId ?: ""),
            R.string.credit_family_spending_unlock_card_success_message
          )
        } else {
          emitSideEffect(CreditFamilySpendingSideEffect.AskForLockCardConfirmation(action.authUser))
        }
      }

      is CreditFamilySpendingUserAction.ConfirmLockCard -> lockUnlockCard(
        action.authUser,
        creditCardRepository.lockCard(action.authUser.cardId ?: ""),
        R.string.credit_family_spending_lock_card_success_message
      )

      is CreditFamilySpendingUserAction.ClickAuthUserItem -> {
        // For the primary card, takeIf yields null, so the navigation effect receives a null id
        // and a null user.
        val user = TransactionsUser(
          action.authUser.id,
          action.authUser.name,
          action.authUser.profileImage
        ).takeIf { !action.authUser.isPrimaryCard }
        analytics.logEvent("Credit AU Spending Filtered")
        emitSideEffect(CreditFamilySpendingSideEffect.NavigateToUserTransactions(user?.id, user))
      }

      CreditFamilySpendingUserAction.ClickActivateCard -> {
        emitSideEffect(CreditFamilySpendingSideEffect.NavigateToActivateCard)
      }

      is CreditFamilySpendingUserAction.ClickSpendLimitSettings -> {
        // The amount was stored as formatted currency text, so it is parsed back to a number and
        // truncated to Int. A null amount gives a null spendLimitAmount.
        CreditSpendLimitUserData(
          userId = action.authUser.id,
          userName = action.authUser.name,
          velocityControlToken = action.authUser.velocityControlToken,
          spendLimitAmount = action.authUser.spendLimit.amount?.convertFromUSCurrency()?.toInt(),
          spendLimitOn = action.authUser.spendLimit.isOn,
          currentMonthSpendBalance = action.authUser.currentMonthSpending.currentMonthSpendBalance
        ).apply {
          emitSideEffect(CreditFamilySpendingSideEffect.NavigateToSpendLimitSettings(this))
        }
      }

      is CreditFamilySpendingUserAction.ScrollToUserId -> {
        // Only records the target. No scroll happens until the list is next displayed through
        // showFamilySpendingItems.
        scrollToUserId = action.userId
        smoothScroll = false
      }
    }
  }

  /**
   * Sets Loading first, so a retry replaces an earlier Error. A failure to fetch users sets Error;
   * on success the results move on to the avatar step.
   */
  private fun loadFamilyAuthUsers(cacheDir: File) {
    updateState { CreditFamilySpendingViewState.Loading }
    creditAccountRepository.getAccountUsers()
        .subscribe({ response ->
          fetchPrimaryCardProfilePic(response.results, cacheDir)
        }, {
          updateState { CreditFamilySpendingViewState.Error }
        }).addToCompositeDisposable()
  }

  /**
   * If the avatar request fails, the users are still mapped, with a null parent picture, so the
   * list is not held back by the image.
   */
  private fun fetchPrimaryCardProfilePic(creditUsers: List<CreditUserResponse>, cacheDir: File) {
    (identityProvider.provideIdentity() as? Parent)?.run {
      // Load the parent's avatar; on failure the users are mapped without it.
      userRepository.userImages(cacheDir, id, null, null, true)
        .subscribe({ userImage ->
          mapCreditUsersToAuthUsers(creditUsers, getParentProfileImage(userImage))
            .run {
              checkUserId(this)
            }
        }, {
          mapCreditUsersToAuthUsers(creditUsers).run {
            checkUserId(this)
          }
        }).addToCompositeDisposable()
    }
  }

  /**
   * Without a userId, the list is shown at once. With one, the account and credit summary is
   * fetched on the io scheduler and observed on main. A true result shows the list and opens that
   * user's spend limit settings; a false result sets Error, and the list is not shown.
   */
  private fun checkUserId(items: List<CreditFamilySpendingAuthUser>) {
    if (userId.isNull()) {
      showFamilySpendingItems(items)
    } else {
      creditAccountDataCache.fetchAccountAndCreditSummary()
          .subscribeOn(schedulersProvider.io())
          .observeOn(schedulersProvider.main())
          .subscribe({ isSuccess ->
            if (isSuccess) {
              showFamilySpendingItems(items)
              // If no row has the requested id, the list is still shown but no navigation follows.
              items.find { familySpendingItem -> familySpendingItem.id == userId }?.run {
                CreditSpendLimitUserData(
                  id, name, velocityControlToken, spendLimit.amount?.convertFromUSCurrency()?.toInt(),
                  spendLimit.isOn, currentMonthSpending.currentMonthSpendBalance
                ).apply {
                  emitSideEffect(CreditFamilySpendingSideEffect.NavigateToSpendLimitSettings(this))
                }
              }
            } else {
              updateState { CreditFamilySpendingViewState.Error }
            }
          }).addToCompositeDisposable()
    }
  }

  private fun showFamilySpendingItems(items: List<CreditFamilySpendingAuthUser>) {
    // The state is updated before the scroll effect is emitted, so the rows exist when the scroll
    // request reaches the screen.
    updateState { CreditFamilySpendingViewState.FamilySpendingItems(items) }
    scrollToPosition(items)
  }

  private fun scrollToPosition(items: List<CreditFamilySpendingAuthUser>) {
    // For row ids [5, 9, 12] and scrollToUserId 9 the position is 1. A missing id gives -1, and
    // then nothing is emitted.
    val scrollPosition = items.indexOfFirst { it.id == scrollToUserId }
    if (scrollPosition != -1) {
      if (smoothScroll) {
        emitSideEffect(CreditFamilySpendingSideEffect.SmoothScrollToPosition(scrollPosition))
      } else {
        emitSideEffect(CreditFamilySpendingSideEffect.ScrollToPosition(scrollPosition))
      }
    }
  }

  /**
   * Builds the list of modules shown for one user and logs it as one analytics event. For example,
   * an activated card with the limit on at 80% logs ["spend_limits_on", "spend_limit_yellow"]. A
   * card with the limit off logs only "spend_limits_off", whatever its percentage.
   */
  private fun logAuthUser(isUnactivated: Boolean, isSpendLimitOn: Boolean, velocityControl: CreditVelocityControl) {
    mutableListOf<String>().apply {
      if (isUnactivated) {
        add("un_activated")
      }
      add(if (isSpendLimitOn) "spend_limits_on" else "spend_limits_off")
      velocityControl.getSpendPercentage().apply {
        when {
          // The 90 check comes first, so a user at or above 90% gets only "spend_limit_red" and
          // never also the yellow marker.
          this >= 90 && isSpendLimitOn -> add("spend_limit_red")
          this >= 75 && isSpendLimitOn -> add("spend_limit_yellow")
        }
      }
      analytics.logEvent("Family Spending Admin Viewed", mapOf("modules_present" to this))
    }
  }

  private fun getParentProfileImage(userImages: UserImages): String {
    // A missing avatar URI becomes an empty string, not null.
    return userImages.avatarUri?.toString() ?: ""
  }

  private fun mapCreditUsersToAuthUsers(
    results: List<CreditUserResponse>,
    parentProfilePic: String? = null
  ): List<CreditFamilySpendingAuthUser> {
    // With a Boolean key, true sorts before false when descending, so the primary holder comes
    // first. The sort is stable, so other users keep their response order.
    val creditUsersSortedPrimaryFirst =
      results.sortedByDescending { response -> response.creditRole == CreditRole.PRIMARY_ACCOUNT_HOLDER }
    return creditUsersSortedPrimaryFirst.map { creditUser ->
      val visibilityRules = buildVisibilityRules(creditUser)
      // One analytics event is logged per user every time the list is mapped, including on
      // retries.
      logAuthUser(visibilityRules.showActivateCardRow, creditUser.velocityControl.active, creditUser.velocityControl)
      CreditFamilySpendingAuthUser(
        id = creditUser.id,
        name = creditUser.firstName,
        profileImage = getUserProfileImage(creditUser, parentProfilePic),
        cardId = creditUser.card?.id,
        cardLastFour = resourceProvider.getString(R.string.credit_card_with_asterisk, creditUser.card?.lastFour ?: ""),
        lockState = AuthUserCardLockState(
          locked = creditUser.card?.isCardLocked() ?: false,
          lockStateIcon = getLockStateIcon(creditUser.card)
        ),
        currentMonthSpending = AuthUserCurrentMonthSpending(
          currentMonthSpendLabel = resourceProvider.getString(
            R.string.credit_family_spending_current_spend,
            creditUser.velocityControl.monthName
          ),
          currentMonthSpendBalanceLabel = BigDecimal(creditUser.velocityControl.balance.toString()).formatToUSCurrency(),
          currentMonthSpendBalance = creditUser.velocityControl.balance
        ),
        spendLimit = getUserSpendLimit(creditUser),
        visibilityRules = visibilityRules,
        velocityControlToken = creditUser.velocityControl.token,
        isPrimaryCard = isPrimaryCard(creditUser),
        rowTitle = getRowTitle(creditUser)
      )
    }
  }

  /**
   * Gives the primary card label only for the primary account holder and null for everyone else.
   */
  private fun getRowTitle(creditUser: CreditUserResponse): String? = resourceProvider.getString(
    R.string.credit_family_spending_primary_card
  ).takeIf { isPrimaryCard(creditUser) }

  /**
   * The parent's own row is checked first and gets the avatar fetched earlier. Any other user gets
   * the image of the child with the same glUserId, or null when there is no such child.
   */
  private fun getUserProfileImage(creditUser: CreditUserResponse, parentProfilePic: String?): String? {
    return (identityProvider.provideIdentity() as? Parent).let { parent ->
      when {
        parent?.id == creditUser.glUserId -> parentProfilePic
        else -> parent?.children?.find { child ->
          child.id == creditUser.glUserId
        }?.imageUrl
      }
    }
  }

  /**
   * When the velocity control is active, the limit is shown as on, with its label, a whole-dollar
   * amount and an optional pill. Otherwise only the off text and grey colour are set.
   */
  private fun getUserSpendLimit(creditUser: CreditUserResponse): AuthUserSpendLimit =
    if (creditUser.velocityControl.active) AuthUserSpendLimit(
      spendLimitStateText = R.string.credit_family_spending_spend_limits_on,
      spendLimitStateColor = R.color.text_brand,
      isOn = true,
      spendLimitLabel = resourceProvider.getString(
        R.string.credit_family_spending_spend_limit,
        creditUser.velocityControl.monthName
      ),
      amount = creditUser.velocityControl.spendLimit.toInt().formatToNoDecimalUSCurrency(),
      pill = createSpendLimitPill(creditUser)
    ) else AuthUserSpendLimit(
      spendLimitStateText = R.string.credit_family_spending_spend_limits_off,
      spendLimitStateColor = R.color.black_50,
      isOn = false
    )

  private fun createSpendLimitPill(
    creditUser: CreditUserResponse
  ): SpendingPill? {
    // Percentages from 0 to 74 give no pill, 75 to 89 give a yellow pill, and any other value
    // gives a red one. All three cases use the same percentage text.
    val currentSpendPercentage = creditUser.velocityControl.getSpendPercentage()
    return when {
      currentSpendPercentage in 0 until 75 -> null
      currentSpendPercentage in 75 until 90 -> SpendingPill(
        color = R.color.yellow_10,
        text = resourceProvider.getString(
          R.string.credit_family_spending_percentage_reached,
          currentSpendPercentage.formatToPercentage()
        )
      )
      else -> SpendingPill(
        color = R.color.red_10,
        text = resourceProvider.getString(
          R.string.credit_family_spending_percentage_reached,
          currentSpendPercentage.formatToPercentage()
        )
      )
    }
  }

  @DrawableRes
  internal fun getLockStateIcon(card: CreditCardResponse?): Int {
    // A null card counts as unlocked and gets the unlocked icon.
    return when (card?.isCardLocked() == true) {
      true -> R.drawable.ic_locked
      false -> R.drawable.ic_unlocked
    }
  }

  /**
   * For example, a primary holder with an activated card gets the separator, the current spend row
   * and the limit state row, but no spend limit row and no lock icon. A non-primary user with an
   * unactivated card gets the activate row, the separator, the current spend row and the lock
   * icon. That user's spend limit row appears only when a limit is active, and the limit state row
   * is hidden.
   */
  private fun buildVisibilityRules(creditUser: CreditUserResponse): AuthUserVisibilityRules =
    AuthUserVisibilityRules(
      showActivateCardRow = shouldShowCardActivationRow(creditUser),
      showActivateCardSeparator = (isPrimaryCard(creditUser) && !shouldShowCardActivationRow(creditUser)
          ) || (!isPrimaryCard(creditUser) && shouldShowCardActivationRow(creditUser)),
      showCurrentSpendRow = !(isPrimaryCard(creditUser) && shouldShowCardActivationRow(creditUser)),
      showSpendLimitRow = !isPrimaryCard(creditUser) && creditUser.velocityControl.active,
      showLockCardIcon = !isPrimaryCard(creditUser),
      showSpendLimitStateRow = !shouldShowCardActivationRow(creditUser)
    )

  /**
   * A user without a card never shows the activation row.
   */
  private fun shouldShowCardActivationRow(creditUser: CreditUserResponse) = creditUser.card?.isUnactivated() == true

  private fun isPrimaryCard(
    creditUser: CreditUserResponse
  ) = creditUser.creditRole == CreditRole.PRIMARY_ACCOUNT_HOLDER

  /**
   * Shows a loading toast around the request and hides it on both success and failure. The row's
   * new lock state and icon come from the card returned by the server, not from the requested
   * action.
   */
  private fun lockUnlockCard(
    authUser: CreditFamilySpendingAuthUser,
    request: Single<CreditCardResponse>,
    @StringRes successMessage: Int
  ) {
    emitSideEffect(CreditFamilySpendingSideEffect.ShowLoadingToast)
    request.subscribe({ response ->
        emitSideEffect(CreditFamilySpendingSideEffect.HideLoadingToast)
        updateState {
          CreditFamilySpendingViewState.CardLockUnlockStateChange(
            authUser.copy(
              lockState = AuthUserCardLockState(response.isCardLocked(), getLockStateIcon(response))
            )
          )
        }

        emitSideEffect(
          CreditFamilySpendingSideEffect.ShowLockSuccessToast(
            resourceProvider.getString(successMessage)
          )
        )
      }, { error ->
        emitSideEffect(CreditFamilySpendingSideEffect.HideLoadingToast)
        // Errors are converted as a POST request for both lock and unlock calls.
        emitError(creditApiErrorHandler.convertToUiError(error, HttpMethod.POST))
      }).addToCompositeDisposable()

  }
}
