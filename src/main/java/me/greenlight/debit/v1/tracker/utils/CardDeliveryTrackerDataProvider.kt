/*
 * Builds the card delivery tracker's state from the active child's card order steps and reports
 * whether a digital card is available.
 */
package me.greenlight.debit.v1.tracker.utils

import io.reactivex.Maybe

import javax.inject.Inject

import com.drameza.ui.view.progress.StepProgressTracker

import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.common.DigitalCardServiceDataProvider
import me.greenlight.debit.v1.tracker.model.TrackerState
import me.greenlight.platform.core.data.card.OrderStep
import me.greenlight.platform.refresh.family.FamilyManager

class CardDeliveryTrackerDataProvider @Inject constructor(
    private val familyManager: FamilyManager,
    private val cardRepository: CardRepository,
    private val digitalCardServiceDataProvider: DigitalCardServiceDataProvider,
) {
    /**
     * completedStep is one past the last complete step, so steps [done, done, pending] give 2, and
     * no complete steps give 0 because indexOfLast returns -1. Activation is allowed only when the
     * first SHIPPED step is complete, and it stays false when there is no SHIPPED step.
     */
    fun getTrackerState(): Maybe<TrackerState> = cardRepository.cardOrderStatus(familyManager.activeChild.cardId)
        .map { cardSteps ->
            TrackerState(
                completedStep = cardSteps.indexOfLast { step -> step.isComplete } + 1,
                stepDescriptions = cardSteps.map { step ->
                    StepProgressTracker.StepDescriptions(step.title, step.subtitle)
                },
                canActivateCard = cardSteps.firstOrNull { step ->
                    step.orderStep == OrderStep.SHIPPED
                }?.isComplete ?: false
            )
        }
        .toMaybe()

    fun isDigitalCardAvailable() = digitalCardServiceDataProvider.isDigitalCardAvailable()

}
