/*
 * Contract for loading contactless upgrade candidates and ordering contactless cards by card ID,
 * each as an RxJava Single.
 */
package me.greenlight.contactlesscardupgrade

import io.reactivex.Single
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeCandidatesResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeOrderConfirmedResponse

interface ContactlessCardUpgradeRepository {
    fun getContactlessCardUpgradeCandidates(): Single<ContactlessUpgradeCandidatesResponse>
    fun orderContactlessCards(cardIds: List<String>): Single<ContactlessUpgradeOrderConfirmedResponse>
}
