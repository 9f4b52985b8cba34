/*
 * Exposes three investment-account queries as Rx Singles. Each one calls InvestApi and composes
 * its Result-wrapped response through ApiErrorSingleTransformer, which turns the stream into one
 * of the bare payload type. The class holds no state beyond the injected api, and callers may
 * invoke the methods in any order.
 */
package me.greenlight.taxdocuments

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TaxDocumentsResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

/**
 * Repository for tax documents and investment accounts.
 * Wraps all responses with the API error handling transformer.
 */
@Singleton
class TaxDocumentsRepository @Inject constructor(
    private val api: InvestApi,
) {

    /**
     * This is generic so that T matches each endpoint's payload type; each public method below
     * lets Kotlin infer T from its declared return type.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    fun taxDocumentDetails(accountId: String): Single<TaxDocumentsResponse> =
        api.taxDocuments(accountId).compose(singleErrorTransformer())

    fun taxDocumentUrl(accountId: String, fileKey: String): Single<TaxDocumentUrlResponse> =
        api.taxDocumentUrl(accountId, fileKey).compose(singleErrorTransformer())

    fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse> =
        api.investmentAccounts(userId).compose(singleErrorTransformer())
}
