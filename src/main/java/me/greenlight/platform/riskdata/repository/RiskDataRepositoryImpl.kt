/*
 * Posts risk data through RiskDataApi and caches each non-empty response body in SharedPreferences
 * together with the action and the save time. A preferences listener pushes every rewrite of the
 * cached body into a BehaviorSubject, so savedRiskData subscribers see updates. shouldRunJob reads
 * the stored action and time back to decide whether another post is due.
 */
package me.greenlight.platform.riskdata.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import me.greenlight.common.extensions.convertToLocalDateTime
import me.greenlight.common.extensions.isSameMomentThan
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.extensions.toEpochSecond
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.riskdata.api.RiskDataApi
import me.greenlight.platform.riskdata.model.RiskDataExtraction
import me.greenlight.platform.riskdata.model.RiskDataInfo
import me.greenlight.platform.riskdata.model.RiskDataUserAction
import me.greenlight.platform.riskdata.util.toDomain
import me.greenlight.platform.riskdata.util.toRequest
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesException

@ExcludeFromGeneratedCoverageReport
class RiskDataRepositoryImpl constructor(
    private val schedulers: SchedulersProvider,
    private val prefs: SharedPreferences,
    private val api: RiskDataApi,
) : RiskDataRepository {
    /**
     * Declared before riskDataSubject because property initializers run in order, and
     * getRiskDataInfo needs gson when the subject is seeded.
     */
    private val gson = Gson()

    /**
     * Seeded from storage at construction, so a new subscriber gets the cached value, or
     * RiskDataInfo.EMPTY, right away.
     */
    private val riskDataSubject: BehaviorSubject<RiskDataInfo> = BehaviorSubject.createDefault(getRiskDataInfo())

    /**
     * Kept in a field because SharedPreferences holds listeners only weakly. Changes to the action
     * and time keys are ignored here.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == RISK_DATA_STORAGE_KEY) riskDataSubject.onNext(getRiskDataInfo())
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    private fun <T> singleErrorTransformer(): SingleTransformer<T, T> {
        return ApiErrorSingleTransformer.singleTransformer()
    }

    /**
     * A null token is sent as an empty string, and each call generates a fresh UUID string. The
     * request runs on the io scheduler.
     */
    override fun collectRiskData(token: String?, riskDataExtraction: RiskDataExtraction): Completable {
        return api.collectRiskData(
            token.orEmpty(),
            UUID.randomUUID().toString(),
            riskDataExtraction.toRequest()
        )
            .compose(singleErrorTransformer())
            .subscribeOn(schedulers.io())
            .flatMap {
                // Throwing inside flatMap turns a failed result into an error of the returned
                // Completable.
                if (it.isError) it.error()?.let { error -> throw error }
                // Only a non-null body is cached, and that save triggers prefsListener.
                it.response()?.body()?.toDomain()?.let { riskDataInfo ->
                    saveLastPostedData(riskDataInfo, riskDataExtraction.action)
                    GLLog.i(TAG, "collect-mobile-risk-data OK")
                } ?: GLLog.w(TAG, "Empty Response Body. No data will be cached.")
                // The emitted value is dropped by ignoreElement, so only success or failure
                // reaches callers.
                Single.just(it.response())
            }.ignoreElement()
            .doOnError { GLLog.w(TAG, it.stackTraceToString()) }
    }

    private fun saveLastPostedData(riskDataInfo: RiskDataInfo, riskDataUserAction: RiskDataUserAction?) {
        val editor = prefs.edit()
        editor.putString(RISK_DATA_STORAGE_KEY, gson.toJson(riskDataInfo))
        // A null action is stored as an empty string, which shouldRunJob reads back as no saved
        // action.
        editor.putString(RISK_DATA_ACTION_KEY, riskDataUserAction?.toString().orEmpty())
        val now = LocalDateTime.now()
        // apply writes asynchronously, so shouldRunJob may briefly see the previous time.
        editor.putLong(RISK_DATA_TIME_KEY, now.toEpochSecond())
        editor.apply()
    }

    override fun savedRiskData(): Observable<RiskDataInfo> {
        return riskDataSubject
    }

    override fun shouldRunJob(userAction: RiskDataUserAction?): Boolean {
        val now = getDateTimeNow()
        val time = prefs.getLong(RISK_DATA_TIME_KEY, 0)
            .convertToLocalDateTime()
        // valueOf throws if the stored text matches no RiskDataUserAction constant.
        val savedUserAction = prefs.getString(RISK_DATA_ACTION_KEY, null)
            .orNullIf { it.isNullOrEmpty() }
            ?.let { RiskDataUserAction.valueOf(it) }
        // The timeout is counted as reached when no time is stored. For example, with a save at
        // 10:00 and now at 10:31, now minus 30 minutes is 10:01, which is after 10:00, so it is
        // true. At 10:20 the result is 09:50, so it is false.
        val timeOutReached = time?.let{ now.minus(Duration.ofMinutes(TIMEOUT_THRESHOLD_MINUTES)).isAfter(it)} ?: true

        // Run when the action differs from the last posted one or nothing usable was stored; otherwise wait for the timeout
        return if (userAction != savedUserAction || savedUserAction == null && (time == null || time.isSameMomentThan(now))) true else timeOutReached
    }

    /**
     * Falls back to a fixed zone when the device's zone rules cannot be loaded, so callers still
     * get a time.
     */
    override fun getDateTimeNow(): LocalDateTime {
        return try {
            LocalDateTime.now()
        } catch (e: ZoneRulesException) {
            GLLog.e(TAG, e.stackTraceToString())
            LocalDateTime.ofInstant(Instant.now(), ZoneId.of("America/New_York"))
        }
    }

    /**
     * Falls back to RiskDataInfo.EMPTY when nothing is stored.
     */
    private fun getRiskDataInfo(): RiskDataInfo {
        return prefs.getString(RISK_DATA_STORAGE_KEY, "")
            ?.orNullIf { it.isEmpty() }
            ?.let { gson.fromJson(it, RiskDataInfo::class.java) }
            ?: RiskDataInfo.EMPTY
    }

    companion object {
        const val TAG = "RiskDataRepository"
        /**
         * Minutes that must pass after the last save before the same action runs the job again.
         */
        private const val TIMEOUT_THRESHOLD_MINUTES: Long = 30
    }
}
