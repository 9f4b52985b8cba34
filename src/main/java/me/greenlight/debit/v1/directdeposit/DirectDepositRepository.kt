/*
 * Wraps the direct deposit API calls for one user: creating, listing and deleting employer
 * relationships, and fetching account information. Each method returns the API's Single passed
 * through a shared error transformer, which turns the Retrofit Result wrapper into the plain
 * response type.
 */
package me.greenlight.debit.v1.directdeposit

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositAccountInformationResponse
import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositApi
import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositRelationshipResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class DirectDepositRepository @Inject constructor(
    val api: DirectDepositApi,
) {

    /**
     * Generic, so one helper serves every response type; each call site infers T from its API
     * call's Result type.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    fun createDirectDepositRelationships(employerName: String, userId: Int): Single<DirectDepositRelationshipResponse> {
        return api.createRelationships(employerName, userId).compose(singleErrorTransformer())
    }

    fun getDirectDepositRelationships(userId: Int): Single<List<DirectDepositRelationshipResponse>> {
        return api.getRelationships(userId).compose(singleErrorTransformer())
    }

    fun getDirectDepositAccountInformation(userId: Int): Single<DirectDepositAccountInformationResponse> {
        return api.getAccountInformation(userId).compose(singleErrorTransformer())
    }

    /**
     * Returns a relationship list, not the deleted item, as the API call declares.
     */
    fun deleteDirectDepositRelationship(relationshipId: Int, userId: Int): Single<List<DirectDepositRelationshipResponse>> {
        return api.deleteRelationship(relationshipId, userId).compose(singleErrorTransformer())
    }
}
