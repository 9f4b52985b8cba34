package me.greenlight.invest.repository

import io.reactivex.Flowable

/**
 * Invest contentful repository.
 */
interface InvestContentfulRepository {

  /**
   * Gets Parent Invest For Kids Welcome Screen Data from Contentful.
   * @param variationKey the variation key of userExperiment Lead Summary
   * @param planType the plan type of userExperiment Lead Summary
   * @return a Flowable emitting the Parent Invest For Kids Welcome data.
   */
  suspend fun getParentInvestForKidsWelcome(
    variationKey: String,
    planType: String
  ): Flowable<ParentInvestForKidsWelcomeDTO>
}
