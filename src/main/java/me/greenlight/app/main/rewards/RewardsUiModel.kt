package me.greenlight.app.main.rewards

/**
 * The reward screen is drawn from its states, so the model holds only the loading flag.
 */
data class RewardsUiModel(val loading: Boolean = false) {
    companion object {
        fun default() = RewardsUiModel()
    }
}
