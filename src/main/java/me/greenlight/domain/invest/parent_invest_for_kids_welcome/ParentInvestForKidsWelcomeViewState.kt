/*
 * Models the states of a welcome screen as a closed set: two data-free singletons for the initial
 * and loading phases, one full content state, and an error state.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

sealed class ParentInvestForKidsWelcomeViewState {

    object Initial : ParentInvestForKidsWelcomeViewState()

    object Loading : ParentInvestForKidsWelcomeViewState()

    data class ParentInvestForKidsWelcomeData(
        val navBarData: NavBarData,
        val topImage: TopBannerData,
        val animationId: Int,
        val badge: BadgeData? = null,
        val header: HeaderData,
        val contentData: ContentData,
        val disclaimer: DisclaimerData,
        val actionLabel: String,
        val uiEvent: ParentInvestForKidsWelcomeUiEvent? = null,
        val modalBody: String? = null
    ) : ParentInvestForKidsWelcomeViewState()

    /**
     * The error state carries only navBarData, so no other screen content survives a failure.
     */
    data class Error(val navBarData: NavBarData) : ParentInvestForKidsWelcomeViewState()
}
