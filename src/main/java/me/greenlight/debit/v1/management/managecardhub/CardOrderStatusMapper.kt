package me.greenlight.debit.v1.management.managecardhub

import com.drameza.ui.view.progress.StepProgressTracker
import me.greenlight.platform.core.data.card.CardOrderStep
import me.greenlight.platform.core.data.card.OrderStep

/**
 * From a list of CardOrderSteps, it will map the order status to clients.
 * If there are more than one completed status, the last element independently of the index
 * will represent the current completed status.
 */
object CardOrderStatusMapper : (List<CardOrderStep>) -> CardsState {
    override fun invoke(cardOrderSteps: List<CardOrderStep>): CardsState {
        // This is a 1-based count up to the last complete step. For example, flags [true, false,
        // true, false] give 3, and no complete step gives 0.
        val currentStep = cardOrderSteps.indexOfLast { it.isComplete }.plus(1)
        val steps: List<StepProgressTracker.StepDescriptions> =
            cardOrderSteps.map { StepProgressTracker.StepDescriptions(it.title, it.subtitle) }
        // Shipped is false when the list has no SHIPPED step.
        return CardsState.CardOrderStatusStarted(
            currentStep,
            steps,
            cardOrderSteps.firstOrNull { it.orderStep == OrderStep.SHIPPED }?.isComplete ?: false
        )
    }
}
