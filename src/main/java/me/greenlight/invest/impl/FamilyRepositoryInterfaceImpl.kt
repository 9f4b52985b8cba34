/*
 * Fetches family information from FamilyApi as a Single of FamilyResponse, unwrapping the Retrofit
 * result through singleErrorTransformer.
 */
package me.greenlight.invest.impl

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.FamilyRepositoryInterface
import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.FamilyResponse

class FamilyRepositoryInterfaceImpl @Inject constructor(private val familyApi: FamilyApi) :
    FamilyRepositoryInterface {

    /**
     * includeDeactivatedUsers is passed straight to the API call, so the caller decides whether
     * deactivated users are part of the response.
     */
    override fun getFamilyInfoForKids(includeDeactivatedUsers: Boolean): Single<FamilyResponse> =
        familyApi.getFamilyInfoForKid(includeDeactivatedUsers).compose(singleErrorTransformer())
}
