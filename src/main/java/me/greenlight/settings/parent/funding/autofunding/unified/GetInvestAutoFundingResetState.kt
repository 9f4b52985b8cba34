package me.greenlight.settings.parent.funding.autofunding.unified

/**
 * Clears the refreshing flag once invest autofunding loading is done
 */
internal object GetInvestAutoFundingResetState : (AutoFundingState) -> AutoFundingState {
    /**
     * Stateless, so one shared instance serves every load; only isRefreshing changes.
     */
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(isRefreshing = false)
    }
}
