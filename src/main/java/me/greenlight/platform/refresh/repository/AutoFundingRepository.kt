/*
 * Wraps AutoFundingApi calls for auto-funding preferences, auto-pay and allowance auto-funding
 * settings. Reads are keyed by a wallet id and writes by a request object. Every method passes the
 * API's Single through ApiErrorSingleTransformer's result transformer and adds nothing else. It is
 * a concrete class with no interface, so callers depend on it directly.
 */
package me.greenlight.platform.refresh.repository

import javax.inject.Inject

import me.greenlight.platform.core.data.funding.autofunding.AllowanceAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoPayRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoFundingRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoPayRequest
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

class AutoFundingRepository @Inject constructor(
    val api: AutoFundingApi
) {

    /**
     * The public methods have no declared return types; they are inferred from this transformer
     * and the API, so changing either changes the signatures callers see.
     */
    private fun <T> singleErrorTransformer() =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()


    /**
     * Reads take only the wallet id. The writes below take full request objects, with create and
     * update as separate calls.
     */
    fun getAutoFundingPreferences(walletId: Int) =
        api.getAutoFundingPreferences(walletId)
            .compose(singleErrorTransformer())

    fun updateAutoFundingPreferences(updateAutoFundingRequest: UpdateAutoFundingRequest) =
        api.updateAutoFundingPreferences(updateAutoFundingRequest)
            .compose(singleErrorTransformer())

    fun createAutoFundingPreferences(createAutoFundingRequest: CreateAutoFundingRequest) =
        api.createAutoFundingPreferences(createAutoFundingRequest)
            .compose(singleErrorTransformer())

    fun getAutoPay(walletId: Int) =
        api.getAutoPay(walletId)
            .compose(singleErrorTransformer())

    fun createAutoPay(createAutoPayRequest: CreateAutoPayRequest) =
        api.createAutoPay(createAutoPayRequest)
            .compose(singleErrorTransformer())

    fun updateAutoPay(updateAutoPayRequest: UpdateAutoPayRequest) =
        api.updateAutoPay(updateAutoPayRequest)
            .compose(singleErrorTransformer())

    /**
     * Allowance settings have only a get and an update call, with no separate create.
     */
    fun getAllowanceAutoFundingSettings(walletId: Int) =
        api.getAllowanceAutoFundingSettings(walletId)
            .compose(singleErrorTransformer())

    fun updateAllowanceAutoFundingSettings(allowanceAutoFundingRequest: AllowanceAutoFundingRequest) =
        api.updateAllowanceAutoFundingSettings(allowanceAutoFundingRequest)
            .compose(singleErrorTransformer())

}
