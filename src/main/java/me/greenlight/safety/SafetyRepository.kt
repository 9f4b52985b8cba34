/*
 * Exposes SafetyApi and FamilyApi endpoints to the Safety module as RxJava Single and Completable
 * streams, with both APIs injected through the constructor. Each public method makes one API call
 * and pipes its result through one of two private transformer factories. Single calls go through
 * ApiErrorSingleTransformer, which turns a Retrofit Result<T> into a plain T. Completable calls go
 * through ApiErrorCompletableTransformer. Some methods first wrap their arguments into request
 * objects. The class holds no state beyond the two API references.
 */
package me.greenlight.safety

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.FamilyResponse
import me.greenlight.platform.core.data.safety.DeviceInfo
import me.greenlight.platform.core.data.safety.LatestLocationResponse
import me.greenlight.platform.core.data.safety.RefreshLocationRequest
import me.greenlight.platform.core.data.safety.SafetyApi
import me.greenlight.platform.core.data.safety.SafetyCaptureLocationRequest
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.SafetyLocationOverviewResponse
import me.greenlight.platform.core.data.safety.SafetyLocationShareConfig
import me.greenlight.platform.core.data.safety.SafetyLocationSharingConfigRequest
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.safety.UpdateEmergencyEventBody
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorCompletableTransformer
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.safety.core.emergency.SafetyEmergencyStatus

import retrofit2.adapter.rxjava2.Result

@Suppress("UnnecessaryVariable")
class SafetyRepository @Inject constructor(
    private val safetyApi: SafetyApi,
    private val familyApi: FamilyApi
) {

    /**
     * Generic factory, so each Single call gets a transformer typed to its own T. Because its
     * input is Result<T>, the wrapped API methods must emit Retrofit Result values, and callers
     * receive the unwrapped T instead.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    /**
     * Shared by every Completable-returning method below, so calls that return no body all pass
     * through the same transformer.
     */
    private fun completableErrorTransformer(): CompletableTransformer =
        ApiErrorCompletableTransformer.completableTransformer()

    /**
     * Both filters are nullable. A null status becomes a null eventStatus through the safe call,
     * and a null familyMemberId is passed through unchanged.
     */
    fun getSafetyEmergencyEvents(status: SafetyEmergencyStatus?, familyMemberId: Int?): Single<List<SafetyEmergencyEventResponse>> =
        safetyApi
            .getSafetyEmergencyEvents(status = status?.eventStatus, familyMemberId = familyMemberId)
            .compose(singleErrorTransformer())

    fun sendSafetyEmergencyEvent(safetyEmergencyEventRequest: SafetyEmergencyEventRequest): Single<SafetyEmergencyEventResponse> =
        safetyApi
            .sendSafetyEmergencyEvent(safetyEmergencyEventRequest)
            .compose(singleErrorTransformer())

    /**
     * The API takes an array of bodies, so the single body is wrapped in a one-element array: one
     * UpdateEmergencyEventBody becomes arrayOf(body) of size 1.
     */
    fun updateEmergencyEvent(eventId: String, body: UpdateEmergencyEventBody): Single<SafetyEmergencyEventResponse> =
        safetyApi
            .updateSafetyEmergencyEvent(eventId, arrayOf(body))
            .compose(singleErrorTransformer())

    fun getFamilyLocationOverview(): Single<List<SafetyLocationOverviewResponse>> =
        safetyApi
            .getFamilyLocationOverview()
            .compose(singleErrorTransformer())

    fun captureLocation(safetyCaptureLocationRequest: SafetyCaptureLocationRequest): Completable =
        safetyApi
            .captureLocation(safetyCaptureLocationRequest)
            .compose(completableErrorTransformer())

    fun getLocationSharingConfig(userId: String): Single<List<SafetyLocationShareConfig>> =
        safetyApi
            .getLocationSharingConfig(userId)
            .compose(singleErrorTransformer())

    /**
     * deviceId is wrapped in DeviceInfo and sent together with the whole config list in one
     * SafetyLocationSharingConfigRequest.
     */
    fun updateLocationSharingConfig(sharingConfig: List<SafetyLocationShareConfig>, deviceId: String): Completable =
        safetyApi
            .updateLocationSharingConfig(
                SafetyLocationSharingConfigRequest(sharingConfig, DeviceInfo(deviceId))
            )
            .compose(completableErrorTransformer())

    /**
     * Returns Completable, so no location data comes back from this call;
     * getLatestFamilyMemberLocation is the method here that yields a LatestLocationResponse for a
     * member id.
     */
    fun requestFamilyMemberLocationRefresh(familyMemberId: Int, deviceId: String): Completable =
        safetyApi
            .requestLocationRefresh(RefreshLocationRequest(familyMemberId = familyMemberId, deviceId = deviceId))
            .compose(completableErrorTransformer())

    fun getLatestFamilyMemberLocation(familyMemberId: Int): Single<LatestLocationResponse> =
        safetyApi
            .getLatestLocation(familyMemberId)
            .compose(singleErrorTransformer())

    /**
     * The type argument is given explicitly here, while the methods above let Kotlin infer it from
     * the declared return type.
     */
    fun getSettings(): Single<SafetySettingsResponse> = safetyApi
        .settings()
        .compose(singleErrorTransformer<SafetySettingsResponse>())

    fun updateSettingSetup(): Completable = safetyApi
        .updateSettingsSetup()
        .compose(completableErrorTransformer())

    /**
     * This is the only method that uses familyApi. includeDeactivatedUsers is forwarded as false
     * unless the caller passes true.
     */
    fun getFamilyInfoForKids(includeDeactivatedUsers: Boolean = false): Single<FamilyResponse> = familyApi
        .getFamilyInfoForKid(includeDeactivatedUsers)
        .compose(singleErrorTransformer<FamilyResponse>())
}
