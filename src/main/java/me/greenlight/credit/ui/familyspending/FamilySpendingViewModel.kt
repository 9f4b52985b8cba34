/*
 * Builds and drives the family spending screen of a credit account. fetchUsers loads the account's
 * users, sorts the primary account holder first and maps each user into a display model with card,
 * lock, spending-details and spend-limit rows, logging one analytics event per user as it goes.
 * The result is published through _uiState, and one-off actions such as navigation, scrolling and
 * toasts go out through emitUiEvent and are merged into uiState. Optional screen arguments decide,
 * after each load, whether to scroll to a user, open that user's spend-limit settings or show the
 * added-user confirmation. Card lock changes go through a confirmation dialog before locking, then
 * update only the affected user in place.
 */
package me.greenlight.credit.ui.familyspending

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.orNullIf
import me.greenlight.credit.R
import me.greenlight.credit.data.models.CardResponse
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.data.models.UserResponse
import me.greenlight.credit.data.models.VelocityControl
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.repository.CreditCardRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.credit.data.utils.replaceWhen
import me.greenlight.credit.domain.isAuthorizedApprover
import me.greenlight.credit.domain.isCardLocked
import me.greenlight.credit.domain.isPAH
import me.greenlight.credit.domain.isUnactivated
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.element.Icon

class FamilySpendingViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val accountRepository: CreditAccountRepository,
    private val analytics: Analytics,
    private val creditCardRepository: CreditCardRepository,
    private val accountDataCache: AccountDataCache
) : CreditViewModel() {

    /**
     * Credit limit read from accountDataCache on each load and passed along with every spend-limit
     * navigation event; stays 0.0 until a load reaches the cache read, and falls back to 0.0 when
     * the cache has no value.
     */
    private var creditAccountLimit = 0.0
    /**
     * One-shot target: fetchUsers clears it after emitting the navigation, so later reloads do not
     * open the spend-limit settings again.
     */
    private var navigateToSpendLimitUserId: Int? = null
    /**
     * Used after each load both to pick the list index to scroll to and to find the user named in
     * the added-user confirmation.
     */
    private var scrollToUserId: Int? = null
    /**
     * Set by changeCardLock when a lock needs confirming and read by confirmLockCard once the user
     * confirms.
     */
    private var userToLockCard: FamilySpendingUser? = null
    /**
     * Starts true; setScrollToUserId sets it to false and nothing in this class sets it back, so
     * every later scroll jumps instead of animating.
     */
    private var smoothScroll = true

    private val _uiState = MutableStateFlow<FamilySpendingViewState>(FamilySpendingViewState.Loading)
    /**
     * The lambda attaches the queued event only to the FamilySpending state; Loading and
     * FullscreenError pass through unchanged, and an event that is not a FamilySpendingEvent
     * becomes null through the safe cast.
     */
    val uiState: StateFlow<FamilySpendingViewState> = _uiState.combineWithEventQueue { state, event ->
        if (state is FamilySpendingViewState.FamilySpending)
            state.copy(uiEvent = event as? FamilySpendingEvent) else state
    }

    companion object {
        const val CREDIT_FAMILY_SPENDING_ADMIN_UN_ACTIVATED = "un_activated"
        const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_OFF = "spend_limits_off"
        const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_ON = "spend_limits_on"
        const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_YELLOW = "spend_limit_yellow"
        const val CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_RED = "spend_limit_red"
        const val CREDIT_FAMILY_SPENDING_ADMIN_VIEWED = "Family Spending Admin Viewed"
    }

    override fun onArgumentsInitialized() {
        super.onArgumentsInitialized()
        // Both arguments must be read before fetchUsers runs, because the steps that run after the
        // load look them up.
        scrollToUserId = optionalArgument<Int?>("CreditFamilySpendingFragment.SCROLL_TO_USER_ID_ARG_KEY")
        navigateToSpendLimitUserId = optionalArgument<Int?>("CreditFamilySpendingFragment.USER_ID_ARG_KEY")

        fetchUsers()
    }

    fun fetchUsers() {
        _uiState.value = FamilySpendingViewState.Loading
        // Any exception in the coroutine, from the repository call or the cache read, replaces the
        // screen with the full-screen error.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiState.value = FamilySpendingViewState.FullscreenError
        }
        viewModelScope.launch(exceptionHandler) {
            val familyMembers = accountRepository.getAccountUsers().results.mapCreditUsersToAuthUsers()

            creditAccountLimit = accountDataCache.getCreditLimit() ?: 0.0

            // An empty list also ends on the error state, yet the scroll, confirmation and
            // navigation steps below still run; with no users none of them finds a match.
            if (familyMembers.isEmpty()) {
                _uiState.value = FamilySpendingViewState.FullscreenError
            } else {
                // The mapper sorts the primary account holder first, so for users [PAH, A, B] the
                // header is PAH and items is [A, B].
                _uiState.value = FamilySpendingViewState.FamilySpending(
                    primaryAccountHolder = familyMembers[0],
                    items = familyMembers.drop(1)
                )
            }

            // The index found here counts the primary account holder, so in that example B is at
            // position 2, not 1.
            scrollToPosition(familyMembers)
            checkIfShouldShowAddAuthorizedUserConfirmation(familyMembers)

            familyMembers.find { it.id == navigateToSpendLimitUserId }?.let { user ->
                navigateToSpendLimitUserId = null
                // Parses the formatted amount string built in getUserSpendLimit back into a whole
                // number; it is null whenever the user has no spend limit model or no amount.
                val spendAmt = user.spendLimit?.amount?.convertFromUSCurrency()?.toInt()
                val isSpendLimitOn = user.spendLimit?.isOn == true

                val data = CreditSpendLimitUserData(
                    userId = user.id,
                    userName = user.firstName,
                    velocityControlToken = user.velocityControlToken,
                    spendLimitAmount = spendAmt,
                    spendLimitOn = isSpendLimitOn,
                    currentMonthSpendBalance = user.currentMonthSpending.currentMonthSpendBalance
                )

                emitUiEvent(FamilySpendingEvent.NavigateToSpendLimitSettings(data, creditAccountLimit))
            }
        }
    }

    /**
     * Must only be called while the state is FamilySpending, since the cast throws for Loading or
     * FullscreenError.
     */
    fun onDismissAddAuthorizedUserConfirmation() {
        _uiState.update {
            (_uiState.value as FamilySpendingViewState.FamilySpending).copy(
                showAddAuthorizedUserConfirmation = false
            )
        }
    }

    /**
     * Sorting on a Boolean key in descending order puts true first, and the sort is stable, so the
     * other users keep the order the repository returned.
     */
    private fun List<UserResponse>.mapCreditUsersToAuthUsers(): List<FamilySpendingUser> {
        // The primary account holder is listed first
        return sortedByDescending { it.creditRole == CreditRole.PRIMARY_ACCOUNT_HOLDER }.map { creditUser ->
            logAuthUser(
                creditUser.card.shouldShowCardActivationRow(),
                creditUser.velocityControl.active,
                creditUser.velocityControl
            )
            FamilySpendingUser(
                id = creditUser.id,
                firstName = creditUser.firstName,
                lastName = creditUser.lastName,
                profileImage = creditUser.imageUrl,
                velocityControlToken = creditUser.velocityControl.token,
                card = Card(
                    id = creditUser.card?.id,
                    title = if (creditUser.isPAH()) resourceProvider.getString(R.string.family_spending_my_card) else creditUser.firstName,
                    subtitle = resourceProvider.getString(R.string.family_spending_card_with_asterisk, creditUser.card?.lastFour ?: ""),
                    isPrimaryCard = creditUser.isPAH(),
                    buttonLabel = resourceProvider.getString(R.string.family_spending_activate_card)
                        .orNullIf { !creditUser.card.shouldShowCardActivationRow() }
                ),
                spendingDetails = getSpendingDetails(creditUser),
                lockState = getAuthUserCardLockState(creditUser.card),
                currentMonthSpending = AuthUserCurrentMonthSpending(
                    creditUser.velocityControl.balance.toString().toBigDecimal().formatToUSCurrency(),
                    creditUser.velocityControl.balance
                ),
                spendLimit = getUserSpendLimit(creditUser)
            )
        }
    }

    private fun getAuthUserCardLockState(card: CardResponse?): AuthUserCardLockState? {
        // A null card counts as unlocked, so it gets the unlocked icon and subtitle.
        val isCardLocked = card?.isCardLocked() == true
        // The locked flag, icon and subtitle all follow the same isCardLocked check; orNullIf is
        // given the card-activation check, so the result depends on whether the card still needs
        // activating.
        return AuthUserCardLockState(
            locked = isCardLocked,
            lockStateIcon = getLockStateIcon(card),
            title = resourceProvider.getString(R.string.family_spending_lock_card),
            subtitle = resourceProvider.getString(
                if (isCardLocked) R.string.family_spending_card_is_locked
                else R.string.family_spending_card_is_unlocked
            )
        )
            .orNullIf { card.shouldShowCardActivationRow() }
    }

    private fun getLockStateIcon(card: CardResponse?) =
        if (card?.isCardLocked() == true) Icon.Lock
        else Icon.LockUnlocked

    private fun getSpendingDetails(creditUser: UserResponse): SpendingDetails? {
        // Users who are not authorized approvers get no spending-details row at all.
        if (creditUser.isAuthorizedApprover().not()) return null

        // A missing permissions object counts as family view off, which selects the hidden-eye
        // icon and the off subtitle.
        val spendingOn = creditUser.permissions?.familyView == true
        val detailsIcon = if (spendingOn) Icon.EyeShow else Icon.EyeHide
        val detailsTitle = resourceProvider.getString(R.string.family_spending_details_title)
        val detailsSubTitle = resourceProvider.getString(
            if (spendingOn) R.string.family_spending_details_on_subtitle
            else R.string.family_spending_details_off_subtitle
        )
        return SpendingDetails(detailsIcon, detailsTitle, detailsSubTitle).orNullIf { creditUser.card.shouldShowCardActivationRow() }
    }

    private fun getUserSpendLimit(creditUser: UserResponse): AuthUserSpendLimit? {
        // Only shown for activated cards of users other than the primary account holder
        return (
            if (creditUser.velocityControl.active) {
                // The limit is cut to a whole number before formatting, so a limit of 150.75 is
                // shown as 150 dollars, and the same string is later parsed back into 150.
                AuthUserSpendLimit(
                    spendLimitTitle = creditUser.velocityControl.spendLimit.toInt()
                        .formatToNoDecimalUSCurrency(),
                    spendLimitSubtitle = resourceProvider.getString(R.string.family_spending_limit_on_subtitle),
                    isOn = true,
                    amount = creditUser.velocityControl.spendLimit.toInt()
                        .formatToNoDecimalUSCurrency(),
                    badge = createSpendLimitPill(creditUser)
                )
            } else {
                AuthUserSpendLimit(
                    spendLimitTitle = resourceProvider.getString(R.string.family_spending_limit_off_title),
                    spendLimitSubtitle = resourceProvider.getString(R.string.family_spending_limit_off_subtitle),
                    isOn = false
                )
            }
            ).takeIf { !creditUser.isPAH() && !creditUser.card.shouldShowCardActivationRow() }
    }

    private fun createSpendLimitPill(creditUser: UserResponse): Badge? {
        val spendPercentage = creditUser.velocityControl.getSpendPercentage()
        // Percentages 0 to 74 yield no type, so no badge is built; for example 80 gives a warning
        // badge and 95 a negative badge.
        val badgeType = getBadgeTypeForVelocityControlSpend(spendPercentage)

        return if (badgeType != null) {
            Badge(
                text = resourceProvider.getString(
                    R.string.family_spending_percentage_reached,
                    spendPercentage.formatToPercentage()
                ),
                type = badgeType
            )
        } else {
            null
        }
    }

    private fun logAuthUser(isUnactivated: Boolean, isSpendLimitOn: Boolean, velocityControl: VelocityControl) {
        // Tags are built per user: an unactivated tag when the card awaits activation, one on or
        // off tag always, and at most one colour tag.
        val moduleTags = mutableListOf<String>().apply {
            if (isUnactivated) {
                add(CREDIT_FAMILY_SPENDING_ADMIN_UN_ACTIVATED)
            }
            add(if (isSpendLimitOn) CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_ON else CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_OFF)

            val spendPercentage = velocityControl.getSpendPercentage()

            // The red check comes first, so 95 percent adds only red. Neither colour is added
            // while the limit is off, whatever the percentage, which matches the badge thresholds
            // of 75 and 90.
            if (spendPercentage >= 90 && isSpendLimitOn) {
                add(CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_RED)
            } else if (spendPercentage >= 75 && isSpendLimitOn) {
                add(CREDIT_FAMILY_SPENDING_ADMIN_SPEND_LIMIT_YELLOW)
            }
        }

        analytics.logEvent(
            CREDIT_FAMILY_SPENDING_ADMIN_VIEWED,
            mapOf("modules_present" to moduleTags)
        )
    }

    private fun lockUnlockCard(authUser: FamilySpendingUser, lock: Boolean) {
        // Without a card id it returns before any toast appears.
        val cardId = authUser.card.id ?: return
        emitUiEvent(FamilySpendingEvent.ShowLoadingToast(resourceProvider.getString(R.string.default_loading)))
        // On failure the loading toast is hidden before the error toast, and the state is left
        // unchanged.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitUiEvent(FamilySpendingEvent.HideLoadingToast)
            emitUiEvent(FamilySpendingEvent.ShowErrorToast(throwable.getUserFriendlyApiError()))
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // lock false unlocks and true locks; the card response returned by either call is the
            // source of the new lock state.
            val response = if (!lock) {
                creditCardRepository.unlockCard(cardId)
            } else {
                creditCardRepository.lockCard(cardId)
            }

            // The state is read again when the call completes, so changes made while the request
            // was in flight are kept. This cast assumes the screen is still showing the list.
            with(_uiState.value as FamilySpendingViewState.FamilySpending) {
                // The primary account holder's card is compared first; otherwise every item whose
                // card id matches is replaced with a copy carrying the new lock state.
                _uiState.value = if (primaryAccountHolder.card.id == cardId) {
                    copy(primaryAccountHolder = primaryAccountHolder.updateUserCardLockState(response))
                } else {
                    copy(items = items.toMutableList().apply {
                        replaceWhen(replacement = { it.updateUserCardLockState(response) }) {
                            it.card.id == cardId
                        }
                    })
                }
            }

            emitUiEvent(FamilySpendingEvent.HideLoadingToast)
            val successMessage = if (lock) {
                resourceProvider.getString(R.string.family_spending_lock_card_success_message)
            } else {
                resourceProvider.getString(R.string.family_spending_unlock_card_success_message)
            }
            emitUiEvent(FamilySpendingEvent.ShowSuccessToast(successMessage))
        }
    }

    private fun FamilySpendingUser.updateUserCardLockState(cardResponse: CardResponse): FamilySpendingUser {
        // Recomputes the whole lock model from the server's card, so the icon and subtitle follow
        // the returned lock status rather than the requested one.
        return copy(lockState = getAuthUserCardLockState(cardResponse))
    }

    /**
     * Forces a full reload, after which the list jumps straight to the given user instead of
     * animating.
     */
    fun setScrollToUserId(userId: Int) {
        scrollToUserId = userId
        smoothScroll = false
        fetchUsers()
    }

    fun confirmLockCard() {
        // The dialog is dismissed first; if no user was stored, confirming only closes it.
        dismissLockCardDialog()
        userToLockCard?.let {
            lockUnlockCard(it, true)
        }
    }

    fun dismissLockCardDialog() {
        _uiState.value = (_uiState.value as FamilySpendingViewState.FamilySpending).copy(
            showLockCardConfirmationDialog = false
        )
    }

    fun changeCardLock(user: FamilySpendingUser) {
        // A missing lock model counts as unlocked. Unlocking happens at once, while locking waits
        // for the confirmation dialog.
        val isLocked = user.lockState?.locked == true

        if (isLocked) {
            lockUnlockCard(user, false)
        } else {
            userToLockCard = user
            _uiState.value = (_uiState.value as FamilySpendingViewState.FamilySpending).copy(
                showLockCardConfirmationDialog = true
            )
        }
    }

    fun onSpendLimitClicked(user: FamilySpendingUser) {
        // Builds the same spend-limit data as the deep-link path in fetchUsers, so both
        // navigations receive identical values for a user.
        val spendAmt = user.spendLimit?.amount?.convertFromUSCurrency()?.toInt()
        val isSpendLimitOn = user.spendLimit?.isOn == true
        val data = CreditSpendLimitUserData(
            userId = user.id,
            userName = user.firstName,
            velocityControlToken = user.velocityControlToken,
            spendLimitAmount = spendAmt,
            spendLimitOn = isSpendLimitOn,
            currentMonthSpendBalance = user.currentMonthSpending.currentMonthSpendBalance
        )

        emitUiEvent(FamilySpendingEvent.NavigateToSpendLimitSettings(data, creditAccountLimit))
    }

    private fun scrollToPosition(users: List<FamilySpendingUser>) {
        // indexOfFirst returns -1 when no user matches, and then no scroll event is sent.
        val indexOfUser = users.indexOfFirst { it.id == scrollToUserId }

        if (indexOfUser != -1) {
            if (smoothScroll) {
                emitUiEvent(FamilySpendingEvent.SmoothScrollToPosition(indexOfUser))
            } else {
                emitUiEvent(FamilySpendingEvent.ScrollToPosition(indexOfUser))
            }
        }
    }

    private fun checkIfShouldShowAddAuthorizedUserConfirmation(users: List<FamilySpendingUser>) {
        // The argument is removed only after a matching user is found, so a reload without a match
        // keeps checking it, while one shown confirmation is not repeated on later reloads.
        if (optionalArgument<Boolean?>("CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY") == true) {
            users.find { user -> user.id == scrollToUserId }?.let { user ->
                _uiState.update {
                    (_uiState.value as FamilySpendingViewState.FamilySpending).copy(
                        showAddAuthorizedUserConfirmation = true,
                        addAuthorizedUserName = user.firstName
                    )
                }
                removeArgument<Boolean>("CreditFamilySpendingFragment.SHOW_ADD_AUTHORIZED_USER_CONFIRMATION_ARG_KEY")
            }
        }
    }

    /**
     * A null card never shows the activation row.
     */
    private fun CardResponse?.shouldShowCardActivationRow(): Boolean =
        this != null && isUnactivated()

    fun onSpendingDetailsClicked(creditUserId: Int) {
        emitUiEvent(FamilySpendingEvent.NavigateToSpendingDetailsSettings(creditUserId))
    }

    fun onUserClicked(creditUserId: Int) {
        emitUiEvent(FamilySpendingEvent.NavigateToTransactionHistory(creditUserId))
    }

    fun onAddIconClicked() {
        emitUiEvent(FamilySpendingEvent.NavigateToFamilyPicker)
    }

    fun onActivateCardClicked() {
        emitUiEvent(FamilySpendingEvent.NavigateToActivateCard)
    }

    /**
     * Thresholds: 0 to 74 gives no badge, 75 to 89 gives "warning", and 90 or above gives
     * "negative".
     */
    private fun getBadgeTypeForVelocityControlSpend(spendPercentage: Int): String? = when (spendPercentage) {
        in 0..74 -> null
        in 75..89 -> "warning"
        else -> "negative"
    }
}
