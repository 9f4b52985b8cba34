package me.greenlight.domain.dashboard.parent

/**
 * Opens Learn Move Money on the given fragment.
 */
private class LearnMoveMoneyAction(
    private val fragment: ChildDashboardFragment,
) : () -> Unit {
    /**
     * Defers openLearnMoveMoney until invoked and keeps the fragment reference meanwhile.
     */
    override fun invoke() {
        fragment.openLearnMoveMoney()
    }
}
