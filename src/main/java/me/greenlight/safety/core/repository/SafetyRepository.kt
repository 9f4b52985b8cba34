/*
 * Wraps SafetyApi for emergency events, family locations, location-sharing config and safety
 * settings. Each public method forwards its arguments to exactly one SafetyApi call. It then
 * composes the matching error transformer. Calls that return data come back as a Retrofit Result
 * and are unwrapped to the body type. Calls with no body go through the Completable transformer.
 * The class holds no state besides the api, and nothing happens until the returned stream is
 * subscribed, since each method only builds the stream.
 */
package me.greenlight.safety.core.repository

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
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

class SafetyRepository @Inject constructor(
    private val safetyApi: SafetyApi
) {

    /**
     * Each call gets a fresh transformer typed to that endpoint's body, which keeps the unwrapping
     * consistent across all Single endpoints in this class.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * Used by every endpoint that only signals success or failure, so their errors go through the
     * same shared handling as the Single calls.
     */
    private fun completableErrorTransformer(): CompletableTransformer =
        ApiErrorCompletableTransformer.completableTransformer()

    /**
     * A null status is sent as a null eventStatus, and a null familyMemberId is passed through as
     * it is; both are forwarded unchanged to the API call.
     */
    fun getSafetyEmergencyEvents(
        status: SafetyEmergencyStatus?,
        familyMemberId: Int?
    ): Single<List<SafetyEmergencyEventResponse>> =
        safetyApi
            .getSafetyEmergencyEvents(
                status?.eventStatus,
                familyMemberId
            )
            .compose(singleErrorTransformer())

    fun sendSafetyEmergencyEvent(
        safetyEmergencyEventRequest: SafetyEmergencyEventRequest
    ): Single<SafetyEmergencyEventResponse> =
        safetyApi
            .sendSafetyEmergencyEvent(
                safetyEmergencyEventRequest
            )
            .compose(singleErrorTransformer())

    /**
     * The endpoint takes an array of update bodies, so the single body is wrapped in a one-element
     * array; the event is identified by its String eventId.
     */
    fun updateEmergencyEvent(
        eventId: String,
        body: UpdateEmergencyEventBody
    ): Single<SafetyEmergencyEventResponse> =
        safetyApi
            .updateSafetyEmergencyEvent(eventId, arrayOf(body))
            .compose(singleErrorTransformer())

    fun getFamilyLocationOverview(): Single<List<SafetyLocationOverviewResponse>> =
        safetyApi.getFamilyLocationOverview()
            .compose(singleErrorTransformer())

    fun captureLocation(
        safetyCaptureLocationRequest: SafetyCaptureLocationRequest
    ): Completable =
        safetyApi.captureLocation(safetyCaptureLocationRequest)
            .compose(completableErrorTransformer())

    /**
     * The user id here is a String, unlike the Int family member ids used by the location refresh
     * and latest location calls.
     */
    fun getLocationSharingConfig(userId: String): Single<List<SafetyLocationShareConfig>> =
        safetyApi.getLocationSharingConfig(userId)
            .compose(singleErrorTransformer())

    /**
     * The whole list is sent as sharingConfig, together with the device id, in one request.
     */
    fun updateLocationSharingConfig(
        sharingConfig: List<SafetyLocationShareConfig>,
        deviceId: String
    ): Completable =
        safetyApi.updateLocationSharingConfig(
            SafetyLocationSharingConfigRequest(
                sharingConfig = sharingConfig,
                device = DeviceInfo(deviceId = deviceId)
            )
        ).compose(completableErrorTransformer())

    /**
     * The member id and the requesting device id travel together in one RefreshLocationRequest.
     * The Completable only reports whether the request was accepted, not the new location.
     */
    fun requestFamilyMemberLocationRefresh(familyMemberId: Int, deviceId: String): Completable =
        safetyApi.requestLocationRefresh(
            RefreshLocationRequest(familyMemberId = familyMemberId, deviceId = deviceId)
        ).compose(completableErrorTransformer())

    /**
     * Returns the latest stored location for that member; pair it with
     * requestFamilyMemberLocationRefresh to ask for a newer one.
     */
    fun getLatestFamilyMemberLocation(familyMemberId: Int): Single<LatestLocationResponse> =
        safetyApi.getLatestLocation(familyMemberId).compose(singleErrorTransformer())

    fun getSettings(): Single<SafetySettingsResponse> =
        safetyApi.settings().compose(singleErrorTransformer())

    /**
     * Sends no arguments, and completes or errors through the shared Completable error handling.
     */
    fun updateSettingSetup(): Completable =
        safetyApi.updateSettingsSetup().compose(completableErrorTransformer())
}
