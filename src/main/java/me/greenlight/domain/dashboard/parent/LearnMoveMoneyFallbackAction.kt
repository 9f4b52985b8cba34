package me.greenlight.domain.dashboard.parent

/**
 * Opens Learn Move Money on the given fragment.
 */
private class LearnMoveMoneyFallbackAction(
    private val fragment: ChildDashboardFragment,
) : () -> Unit {
    /**
     * Calls the same method as LearnMoveMoneyAction; only the class differs.
     */
    override fun invoke() {
        fragment.openLearnMoveMoney()
    }
}
