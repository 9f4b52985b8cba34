/*
 * Loads vendor statuses from VendorsStatusApi, whose Single emits a Retrofit Result wrapper, and
 * unwraps that wrapper into the plain list through ApiErrorSingleTransformer.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.platform.core.data.vendor.status.VendorStatus
import me.greenlight.platform.core.data.vendor.status.VendorsStatusApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

class VendorsStatusRepositoryImpl @Inject constructor(
    private val api: VendorsStatusApi
) :
    VendorsStatusRepository {

    override fun getVendorsStatus(): Single<List<VendorStatus>> {
        return api.getVendorsStatus().compose(singleErrorTransformer())
    }

    /**
     * T is inferred at the call site, List<VendorStatus> here, so this helper fits any
     * Result-returning call.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }
}
