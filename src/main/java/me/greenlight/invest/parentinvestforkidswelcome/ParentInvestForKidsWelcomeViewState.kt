/*
 * Models the welcome screen as a closed set of states: two empty singletons, an error that keeps
 * only nav bar data, and a full content state.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import androidx.annotation.RawRes
import androidx.compose.runtime.Stable

@Stable
sealed class ParentInvestForKidsWelcomeViewState {
    @Stable
    object Initial : ParentInvestForKidsWelcomeViewState()

    @Stable
    object Loading : ParentInvestForKidsWelcomeViewState()

    @Stable
    data class Error(val navBarData: NavBarData) : ParentInvestForKidsWelcomeViewState()

    /**
     * badge, uiEvent and modalBody default to null, and animationId is marked as a raw resource
     * id.
     */
    data class ParentInvestForKidsWelcomeData(
        val navBarData: NavBarData,
        val topImage: TopBannerData,
        @RawRes val animationId: Int,
        val badge: BadgeData? = null,
        val header: HeaderData,
        val contentData: ContentData,
        val disclaimer: DisclaimerData,
        val actionLabel: String,
        val uiEvent: ParentInvestForKidsWelcomeUiEvent? = null,
        val modalBody: String? = null,
    ) : ParentInvestForKidsWelcomeViewState()
}
