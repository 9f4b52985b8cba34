/*
 * Builds the ordered list of card rows for a lock-cards screen from credit card responses, and
 * locks or unlocks a card on request. User actions arrive through handleUserAction: ViewScreen
 * builds the list, tapping an unlocked card first asks for confirmation, and tapping a locked card
 * or confirming a lock sends the repository request at once. While a request runs, the state marks
 * the tapped card's list index as loading. On success the card item's isLocked flag is flipped on
 * the item object itself, the list is regrouped and a toast side effect is emitted. The
 * authorized-user flag read from the cache is kept in a field so that regrouping reuses it.
 */
package me.greenlight.credit.home.settings.lockcards

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.extensions.isCardAvailable
import me.greenlight.credit.extensions.isCardLocked
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.refresh.family.ActiveChildImpl
import me.greenlight.platform.refresh.family.FamilyManager

class CreditLockCardsViewModel @Inject constructor(
    private val creditCardRepository: CreditCardRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
    private val creditDataCache: CreditDataCache,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditLockCardsUserAction, CreditLockCardsViewState, CreditLockCardsSideEffect>(
    initialState = CreditLockCardsViewState(),
    schedulersProvider
) {

    // controls whether the authorized user section title is visible
    private var isAuthorizedUserEnabled = false

    override fun handleUserAction(
        action: CreditLockCardsUserAction,
        currentState: CreditLockCardsViewState
    ) {
        when (action) {
            is CreditLockCardsUserAction.ViewScreen -> createCardListItems(action.cards)
            is CreditLockCardsUserAction.CardTapped -> {
                // Unlocking needs no confirmation. Only locking goes through a dialog, whose
                // confirmation comes back as LockCardConfirmed.
                if (action.card.isLocked) {
                    handleLockUnlockIntention(action.card)
                } else emitSideEffect(CreditLockCardsSideEffect.ShowLockConfirmationDialog(action.card))
            }
            is CreditLockCardsUserAction.LockCardConfirmed -> handleLockUnlockIntention(action.card)
            is CreditLockCardsUserAction.AddUser -> emitSideEffect(CreditLockCardsSideEffect.NavigateToFamilyPickerScreen)
        }
    }

    /**
     * Cards whose userId is not the active parent's id are split into unlocked and locked
     * authorized-user items. If the cache read fails, the list is still built with the add-user
     * option hidden, and the field keeps its previous value, which starts as false.
     */
    private fun createCardListItems(cards: List<CreditCardResponse>) {
        cards
            .filter { card -> card.userId != familyManager.activeParent.id.toString() }
            .apply {

                val unlockItems = filter { card -> !card.isCardLocked() }
                    .map { entry -> mapCardResponseToAuthorizedUserCardItem(entry, false) }

                val lockedItems = filter { card -> card.isCardLocked() }
                    .map { entry -> mapCardResponseToAuthorizedUserCardItem(entry, true) }

                // The search runs over the unfiltered cards because the filter above removed the
                // parent's cards. Since find takes the first match, at most one parent card is
                // shown even if several exist.
                val activeParent = cards.find { card -> card.userId == familyManager.activeParent.id.toString() }
                    ?.let { mapCardResponseToActiveParentCardItem(it, it.isCardLocked()) }

                // the cached value decides whether the authorized user section title is shown
                creditDataCache.isAuthorizedUserEnabled()
                    .subscribe(
                        { isEnabled ->
                            isAuthorizedUserEnabled = isEnabled
                            updateState { CreditLockCardsViewState(createItemsList(activeParent, unlockItems, lockedItems, isEnabled)) }
                        },
                        {
                            updateState { CreditLockCardsViewState(createItemsList(activeParent, unlockItems, lockedItems, false)) }
                        })
                    .addToCompositeDisposable()
            }
    }

    /**
     * The holder is matched only among family members that are ActiveChildImpl, by comparing
     * userId with the member id as a string. With no match, imageUrl is null. isLocked comes from
     * the caller rather than being recomputed here.
     */
    private fun mapCardResponseToAuthorizedUserCardItem(card: CreditCardResponse, isLocked: Boolean): CreditLockCardItem.AuthorizedUserCard {

        val user = familyManager.familyMembers.find { familyMember ->
            familyMember is ActiveChildImpl && card.userId == familyMember.id.toString()
        } as? ActiveChildImpl

        return CreditLockCardItem.AuthorizedUserCard(
            cardId = card.id,
            cardHolderName = "${card.cardHolderFirstName} ${card.cardHolderLastName}",
            cardTypeAndLastFour = "*${card.lastFour}",
            imageUrl = user?.imageUrl,
            isDisabled = !card.isCardAvailable(),
            isLocked = isLocked,
            isLoading = false
        )
    }

    private fun mapCardResponseToActiveParentCardItem(card: CreditCardResponse, isLocked: Boolean): CreditLockCardItem.ActiveParentCard {

        return CreditLockCardItem.ActiveParentCard(
            cardId = card.id,
            cardHolderName = "${card.cardHolderFirstName} ${card.cardHolderLastName}",
            cardTypeAndLastFour = "*${card.lastFour}",
            isDisabled = !card.isCardAvailable(),
            isLocked = isLocked,
            isLoading = false
        )
    }

    /**
     * The request is chosen by the card's current state, so a locked card gets unlockCard. The
     * Single is only built here and is subscribed in unlockOrLockCardRequest.
     */
    private fun handleLockUnlockIntention(card: CreditLockCardItem.Card) {
        val cardRequest =
            if (card.isLocked) creditCardRepository.unlockCard(card.cardId)
            else creditCardRepository.lockCard(card.cardId)

        unlockOrLockCardRequest(card, cardRequest)
    }

    /**
     * Authorized-user cards are regrouped by their current isLocked, keeping their relative order,
     * and the Title and Separator are rebuilt. Example: [parent, separator, title, U1, U2, L1]
     * after locking U1 gives unlocked [U2] and locked [U1, L1], so U1 moves to the front of the
     * locked group.
     */
    private fun rearrangeItemsAfterLockOrUnlock(items: List<CreditLockCardItem>): List<CreditLockCardItem> {

        val unlockItems = items.filterIsInstance<CreditLockCardItem.AuthorizedUserCard>()
            .filter { card -> !card.isLocked }

        val lockedItems = items.filterIsInstance<CreditLockCardItem.AuthorizedUserCard>()
            .filter { card -> card.isLocked }

        val activeParent = items.find { it is CreditLockCardItem.ActiveParentCard }

        return createItemsList(activeParent, unlockItems, lockedItems, isAuthorizedUserEnabled)
    }

    /**
     * The toast is chosen from the state before the request, so a locked card means an unlock is
     * underway. Only the locking toast carries the holder name.
     */
    private fun emitLoadingSideEffect(card: CreditLockCardItem.Card) {
        if (card.isLocked) {
            emitSideEffect(CreditLockCardsSideEffect.ShowUnlockingLoadingToast)
        } else {
            emitSideEffect(CreditLockCardsSideEffect.ShowLockingLoadingToast(card.cardHolderName))
        }
    }

    /**
     * This runs after the flag has been flipped, so isLocked true means a lock has just succeeded.
     */
    private fun emitSuccessSideEffect(resultCard: CreditLockCardItem.Card) {
        if (resultCard.isLocked) {
            emitSideEffect(CreditLockCardsSideEffect.ShowLockingSuccessToast(resultCard.cardHolderName))
        } else {
            emitSideEffect(CreditLockCardsSideEffect.ShowUnlockingSuccessToast(resultCard.cardHolderName))
        }
    }

    /**
     * Row order is the parent card and a Separator (both only when a parent card exists), then a
     * Title, then the unlocked cards, then the locked cards. With no cards at all, the result is
     * just the Title.
     */
    fun createItemsList(activeParentCard: CreditLockCardItem?, unlockItems: List<CreditLockCardItem>, lockedItems: List<CreditLockCardItem>, isAuthorizedUserEnabled: Boolean): List<CreditLockCardItem> {
        return ArrayList<CreditLockCardItem>().apply {
            // Add active parent card and separator
            if (activeParentCard != null) {
                add(activeParentCard)
                add(CreditLockCardItem.Separator)
            }

            add(
                CreditLockCardItem.Title(
                    title = resourceProvider.getString(R.string.credit_lock_cards_authorized_user_title),
                    showAddAuthUser = isAuthorizedUserEnabled
                )
            )

            // Add all unlocked authorized user cards
            addAll(unlockItems)

            // Add all locked authorized user cards
            addAll(lockedItems)
        }
    }

    private fun unlockOrLockCardRequest(
        card: CreditLockCardItem.Card,
        cardRequest: Single<CreditCardResponse>
    ) {

        // This list is filled inside the updateState block with the current rows. Both callbacks
        // use it, so the card lookup and indices refer to the rows as they were when the request
        // started.
        val items = mutableListOf<CreditLockCardItem>()

        emitLoadingSideEffect(card)

        updateState {
            items.addAll(this.items)
            // The rows are left unchanged. Only loadingCard moves to the tapped card's index with
            // isLoading true.
            copy(
                items = this.items,
                loadingCard = updateLoadingCard(card, items, true)
            )
        }

        cardRequest.subscribe(
            { resultCard ->
                emitSideEffect(CreditLockCardsSideEffect.HideLoadingToast)

                // update state with locking or unlocking card result
                updateStateOnUnlockOrLockCardSuccess(resultCard.id, items)
            },
            { throwable ->
                emitSideEffect(CreditLockCardsSideEffect.HideLoadingToast)
                // Lock and unlock failures are converted as POST requests.
                emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))

                // reset the lock card loading state
                updateState {
                    // maintain the last successful state
                    copy(items = this.items, loadingCard = updateLoadingCard(card, items, false))
                }
            })
            .addToCompositeDisposable()
    }

    /**
     * The card is looked up by the id in the server response rather than by the tapped item. If no
     * row matches, no toast or state update follows.
     */
    private fun updateStateOnUnlockOrLockCardSuccess(cardId: String, cards: List<CreditLockCardItem>) {

        val card = cards.find { item -> item is CreditLockCardItem.Card && item.cardId == cardId } as? CreditLockCardItem.Card
        card?.let { unlockLockCard ->
            with(unlockLockCard) {
                // The flip assumes the server applied the requested change, because the response's
                // own lock status is not read here.
                isLocked = !isLocked
                emitSuccessSideEffect(unlockLockCard)

                val rearrangeItems = rearrangeItemsAfterLockOrUnlock(cards)

                // update state
                updateState {
                    copy(
                        items = rearrangeItems,
                        loadingCard = updateLoadingCard(unlockLockCard, rearrangeItems, false)
                    )
                }
            }
        }
    }

    /**
     * A linear scan returns the position of the first Card with the same cardId, or -1 if there is
     * none. With a parent card present, the parent sits at index 0, the Separator at 1, the Title
     * at 2 and the first authorized-user card at 3.
     */
    fun updateLoadingCard(card: CreditLockCardItem.Card, cards: List<CreditLockCardItem>, isLoading: Boolean): LoadingCard {
        cards.forEachIndexed { index, item ->
            if (item is CreditLockCardItem.Card && item.cardId == card.cardId) {
                return LoadingCard(index, isLoading)
            }
        }
        return LoadingCard(-1, isLoading)
    }
}
