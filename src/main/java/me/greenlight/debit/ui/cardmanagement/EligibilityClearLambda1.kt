package me.greenlight.debit.ui.cardmanagement

/**
 * Clears the custom card eligibility event with the given id.
 * Same behavior as [EligibilityClearLambda2] (`clearEvent(uiEventId)` only).
 */
internal class EligibilityClearLambda1(
    private val viewModel: CardManagementViewModel,
) : Function1<Long, Unit> {
    /**
     * Only clears the event; no deep link is emitted, unlike the eligibility CTA lambdas.
     */
    override fun invoke(uiEventId: Long) {
        viewModel.clearEvent(uiEventId)
    }
}
