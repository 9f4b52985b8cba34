/*
 * Declares the intro screen actions; only ScreenOpened and StartChildInvestRiskProfile carry data,
 * a child index or an active child id plus a nullable parentNextRegStep.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class InvestPropIntroScreenAction : BaseAction() {

  object Noop: InvestPropIntroScreenAction()

  data class ScreenOpened(val childIndex: Int) : InvestPropIntroScreenAction()

  object Navigate : InvestPropIntroScreenAction()

  public object LogSegmentViewIntroScreen : InvestPropIntroScreenAction()

  data class StartChildInvestRiskProfile(val activeChildId: Int, val parentNextRegStep: String?): InvestPropIntroScreenAction()

}
