package me.greenlight.debit.ui.cardmanagement

/**
 * Clears the card event with the given id. Same behavior as
 * [CardEventClearLambda1].
 */
internal class CardEventClearLambda2(
    private val viewModel: CardManagementViewModel,
) : Function1<Long, Unit> {
    /**
     * Only forwards the id to clearEvent; no deep link is emitted, unlike the eligibility CTA
     * lambdas.
     */
    override fun invoke(uiEventId: Long) {
        viewModel.clearEvent(uiEventId)
    }
}
