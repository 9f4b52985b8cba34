/*
 * Implements FamilyRepository over FamilyApi. The family lookup passes through a Result-unwrapping
 * error transformer before it reaches callers.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.FamilyResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class FamilyRepositoryImpl @Inject constructor(
    private val familyApi: FamilyApi
) : FamilyRepository {

    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    /**
     * The flag is passed straight to the API, which decides whether deactivated users appear in
     * the family response. Errors surface through the transformer supplied by
     * ApiErrorSingleTransformer.
     */
    override fun getFamilyInfoForKids(includeDeactivatedUsers: Boolean): Single<FamilyResponse> {
        return familyApi.getFamilyInfoForKid(includeDeactivatedUsers).compose(
            singleErrorTransformer()
        )
    }
}
