/*
 * Actions the intro screen sends to its model: navigate, no-op, screen opened for a child index,
 * start a child's risk profile, and log the screen view.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestPropIntroScreenAction : BaseAction() {

    object Navigate: InvestPropIntroScreenAction()
    object Noop: InvestPropIntroScreenAction()
    data class ScreenOpened(
        val childIndex: Int,
    ): InvestPropIntroScreenAction()

    data class StartChildInvestRiskProfile(
        val activeChildId: Int,
        val parentNextRegStep: String?
    ): InvestPropIntroScreenAction()
    object LogSegmentViewIntroScreen: InvestPropIntroScreenAction()
}
