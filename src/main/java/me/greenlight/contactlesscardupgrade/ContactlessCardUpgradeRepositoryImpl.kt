/*
 * Fetches contactless card upgrade candidates and places upgrade orders through the injected API.
 * Both calls run their Retrofit Result stream through the same private helper, which unwraps
 * Result<T> into the plain response type T, so the unwrapping is defined in one place.
 */
package me.greenlight.contactlesscardupgrade

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessCardUpgradeApi
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeCandidatesResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeOrderConfirmedResponse
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeOrderRequest
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class ContactlessCardUpgradeRepositoryImpl @Inject constructor(
	private val contactlessCardUpgradeApi: ContactlessCardUpgradeApi
) : ContactlessCardUpgradeRepository {

	/**
	 * Generic so that each caller's T is inferred from the API method's return type.
	 */
	private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
		return ApiErrorSingleTransformer.singleTransformerWithResult()
	}

	override fun getContactlessCardUpgradeCandidates(): Single<ContactlessUpgradeCandidatesResponse> {
		return contactlessCardUpgradeApi.getContactlessUpgradeCandidates()
			.compose(singleErrorTransformer())
	}

	override fun orderContactlessCards(cardIds: List<String>): Single<ContactlessUpgradeOrderConfirmedResponse> {
		// The card ids are wrapped unchanged in the request; this method does not check an empty
		// or duplicate list.
		return contactlessCardUpgradeApi.orderContactlessCards(ContactlessUpgradeOrderRequest(cardIds))
			.compose(singleErrorTransformer())
	}
}
