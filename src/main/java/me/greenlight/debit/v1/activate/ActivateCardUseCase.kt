/*
 * Turns each ActivateCardAction into a stream of ActivateCardState values for the activate-card
 * screen. Starting logs a viewed event with a referer and loads the card's asset key. Validating
 * clamps a typed MM/YY expiry date in place. Activating sends the expiry date to the repository,
 * stores the returned card on the active child, then emits either a toast followed by a delayed
 * back navigation or a move to the PIN form. Both network paths emit Loading first, and the active
 * child in familyManager supplies the card id for every request and event.
 */
package me.greenlight.debit.v1.activate

import android.text.Editable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.updateActiveChild
import me.greenlight.platform.refresh.segment.SegmentEvent

class ActivateCardUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val cardRepository: CardRepository,
    val familyManager: FamilyManager,
    val analytics: Analytics,
    val settings: Settings,
    val resourceProvider: ResourceProvider
) : UseCase<ActivateCardAction, ActivateCardState> {

    /**
     * Each action maps to exactly one branch, and Noop and Navigated are echoed back as single
     * matching states.
     */
    override fun perform(action: ActivateCardAction): Flowable<out ActivateCardState> {
        return when (action) {
            is ActivateCardAction.Noop -> Flowable.just(ActivateCardState.Noop)
            is ActivateCardAction.Navigated -> Flowable.just(ActivateCardState.Navigated)
            is ActivateCardAction.StartActivateCard -> start(action)
            is ActivateCardAction.ValidateDate -> validate(action)
            is ActivateCardAction.ActivateCard -> activate(action)
        }
    }

    private fun start(action: ActivateCardAction.StartActivateCard): Flowable<out ActivateCardState> {
        // When isLaunched is set, nothing is logged or loaded and only Noop is emitted.
        if (action.isLaunched) return Flowable.just(ActivateCardState.Noop)
        logSegmentEvents(
            action.isNavigatingFromCardManagement,
            action.isNavigatingFromCardOrderStatus
        )
        // Emits Loading first, then one ActivateCardStarted; shouldSetDebitPin is always true on
        // this path.
        return cardRepository
                .getCardAssetKey(familyManager.activeChild.cardId)
                .toFlowable()
                .flatMap {
                    Flowable.just<ActivateCardState>(
                        ActivateCardState.ActivateCardStarted(
                            shouldSetDebitPin = true,
                            cardAssetType = it.currentCardAssetKey
                        )
                    )
                }
                .startWith(ActivateCardState.Loading)
    }

    private fun logSegmentEvents(
        isNavigatingFromCardManagement: Boolean,
        isNavigatingFromCardOrderStatus: Boolean
    ) {
        // Card management wins when both flags are set; with neither set, the referer is
        // "dashboard".
        val referer = when {
            isNavigatingFromCardManagement -> "card_management_hub"
            isNavigatingFromCardOrderStatus -> "card_tracker"
            else -> "dashboard"
        }
        // The card id in the event is read from the active child at the moment of the call.
        analytics.logEvent(
            SegmentEvent.ACTIVATE_CARD_VIEWED.event,
            mapOf(
                "referer" to referer,
                "card_id" to familyManager.activeChild.cardId
            )
        )
    }

    // Clamps the month and year in place, then reports whether a full MMYY date was entered.
    @Suppress("MagicNumber")
    private fun validate(action: ActivateCardAction.ValidateDate): Flowable<out ActivateCardState> {
        // A null editable yields Noop without any text being touched.
        val dateEditable = action.dateEditable ?: return Flowable.just(ActivateCardState.Noop)
        // The editable is changed on the calling thread, which owns the text field.
        formatMonth(dateEditable)
        // The month replacement keeps the text length, so the year check still finds the year at
        // positions 3 and 4.
        formatYear(dateEditable)
        // Only the count of remaining characters is checked, so four of them count as a complete
        // date.
        return Flowable.just(
            ActivateCardState.ValidationCompleted(
                isCompleteDate = dateEditable.toString().stripNonNumbers().length == 4
            )
        )
    }

    private fun formatMonth(editable: Editable) {
        // Only the first two characters are checked, and only once at least two are typed; a pair
        // that is not all digits, such as "1/", leaves the text as it is.
        val monthString = editable.takeIf {
            it.length >= 2
        }?.substring(IntRange(0, 1))

        val monthCharSequence = monthString?.takeIf {
            it.matches("[0-9]+".toRegex())
        } ?: return
        // Example: "15" becomes "12" and "00" becomes "01", while "01" to "12" stay unchanged.
        when (monthCharSequence.toInt()) {
            in 13..99 -> editable.replace(0, 2, "12")
            0 -> editable.replace(0, 2, "01")
            else -> {}
        }
    }

    // Expects the editable as MM/YY; a year in the past is replaced with next year.
    @Suppress("MagicNumber")
    private fun formatYear(editable: Editable) {
        // Only a text of exactly five characters is checked, with the year read after the
        // separator.
        val yearCharSequence = editable.takeIf {
            it.length == 5
        }?.substring(IntRange(3, 4))
        val yearString = yearCharSequence?.takeIf {
            it.matches("[0-9]+".toRegex())
        } ?: return
        val currentLastTwoYears = DateExt.getLast2Year()
        // Example: if getLast2Year returns 25, "03/24" becomes "03/26", while "03/25" is kept.
        if (yearString.toInt() < currentLastTwoYears) {
            editable.replace(3, 5, (currentLastTwoYears + 1).toString())
        }
    }

    private fun activate(
        action: ActivateCardAction.ActivateCard
    ): Flowable<out ActivateCardState> {
        // Expects dateString to hold at least one "/"; without one, the destructuring throws here,
        // before the stream exists, so onErrorReturn does not see it.
        val (month, year) = action.dateString.split("/")
        // Example: "07/27" becomes "2027-07".
        val expDate = "20$year-$month"
        val shouldSetDebitPin = action.shouldSetDebitPin
        return cardRepository
                .activateCard(familyManager.activeChild.cardId, expDate)
                .toFlowable()
                .flatMap { cardUpdate ->
                    familyManager.activeChild.updateActiveChild(familyManager.activeParent) {
                        this.card = cardUpdate.card
                    }
                    // The toast is emitted at once, and NavigateBack follows 500 ms later on the
                    // computation scheduler, so it comes after the toast.
                    var state = Flowable.merge(
                        Flowable.just(
                            ActivateCardState.ShowToast(
                                ToastMessage.success(cardUpdate.message)
                            )
                        ),
                        Flowable.just(ActivateCardState.NavigateBack)
                            .delay(
                                500L,
                                TimeUnit.MILLISECONDS,
                                schedulers.computation()
                            )
                    )
                    // When a PIN is to be set, the toast and the back navigation are dropped and
                    // only the PIN-form navigation is emitted.
                    if (shouldSetDebitPin) {
                        state = Flowable.just(ActivateCardState.NavigateToDebitPinChangeForm)
                    }
                    state
                }
                .onErrorReturn {
                    // Any error from the activation call or the flatMap becomes one error state
                    // with a fixed string, so the stream ends without an error signal.
                    ActivateCardState.CardActivationError(
                        message = resourceProvider.getString(R.string.debit_activate_card_activation_error)
                    )
                }
                .startWith(ActivateCardState.Loading)
    }
}
