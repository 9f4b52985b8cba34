package me.greenlight.learn.ui.dashboard

// Default no-op callback taking an Int.
internal object LearnDashboardScreenIntAction : (Int) -> Unit {
    /**
     * The argument is ignored, so any Int value has no effect.
     */
    override fun invoke(
        it: Int,
    ) {
    }
}
