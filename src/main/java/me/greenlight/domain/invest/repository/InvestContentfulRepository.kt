/*
 * Declares a suspend call streaming welcome-screen content for a variation and plan.
 */
package me.greenlight.domain.invest.repository

import io.reactivex.Flowable

interface InvestContentfulRepository {
    suspend fun getParentInvestForKidsWelcome(variationKey: String, planType: String): Flowable<ParentInvestForKidsWelcomeDTO>
}
