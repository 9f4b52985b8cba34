/*
 * Turns push notification actions delivered as intents into backend calls: approving or declining
 * a funding request, a one-time or "always" round-up transfer, marking a chore done, and capturing
 * the current location. handleAction first logs a tap for any non-dismiss action that carries a
 * type and cta. It then reads the extras that action needs and returns early when a required one
 * is missing. Single-based repository calls go through subscribeAndHandle, which swaps errors for
 * a sentinel fallback value and registers every subscription in one shared CompositeDisposable.
 * The "always" round-up path instead runs in a coroutine-backed Completable that updates settings
 * before it makes the transfer.
 */
package me.greenlight.push

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isBackgroundDataRestricted
import me.greenlight.common.extensions.isDeviceLightModeCompat
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.ChoresRepositoryV1
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.chores.ChoreActualResponse
import me.greenlight.platform.core.data.chores.ChoreType
import me.greenlight.platform.core.data.chores.UpdatedChoreChildOneTime
import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsMessageResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.savings.DestinationRule
import me.greenlight.platform.core.data.savings.MoveFundsTransferRequest
import me.greenlight.platform.core.data.savings.MoveFundsTransferResponse
import me.greenlight.platform.core.data.savings.MoveFundsTransferType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_APPROVE_MOVE_MONEY_REQUEST
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_CAPTURE_CURRENT_LOCATION
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_DECLINE_MOVE_MONEY_REQUEST
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_MARK_CHORE_COMPLETED
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_NOTIFICATION_USER_DISMISSED
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_ROUNDUPS_ALWAYS
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_ROUNDUPS_YES
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.safety.familylocationsharing.analytics.BackgroundViewCaptureLocationSource
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.save.data.SavingsRepository
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * Entry point for notification actions. Each dependency serves one action family: move funds,
 * chores, savings and round-ups, location tracking, or analytics. The application context is only
 * used to look up system services for the location analytics event.
 */
class PushNotificationActionHandlerImpl @Inject constructor(internal val moveFundsRepository: MoveFundsRepository, private val choresRepository: ChoresRepositoryV1, private val savingsRepository: SavingsRepository, private val roundUpsSettingsRepository: RoundUpsSettingsRepository, private val analytics: Analytics, private val flsAnalytics: FamilyLocationSharingAnalytics, private val schedulersProvider: SchedulersProvider, private val locationTrackingManager: LocationTrackingManager, private val pushNotificationAnalytics: PushNotificationAnalytics, @ApplicationContext private val context: Context) : PushNotificationActionHandler {
    /**
     * Shared container for the subscriptions made by subscribeAndHandle. Disposing it cancels
     * every subscription currently held, not just the one that triggered the disposal. It is a var
     * and internal, so it can be swapped from outside the class.
     */
    internal var disposable = CompositeDisposable()

    override fun handleAction(intent: Intent) {
        // Missing extras default to empty strings, so the analytics calls below still receive
        // non-null values.
        val notificationSlug = intent.getStringExtra(
            PushNotificationConstants.PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value
        ) ?: ""
        // The empty defaults here also drive the tap check below: a notification without a type or
        // cta is never logged as tapped.
        val notificationType = intent.getStringExtra("type") ?: ""
        val cta = intent.getStringExtra("cta") ?: ""
        // Do not track clicks when dismissing the notification
        if (notificationType.isNotEmpty() && cta.isNotEmpty() &&
            intent.action != ACTION_NOTIFICATION_USER_DISMISSED.value) {
            // The cta is lowercased with Locale.ROOT, so a cta of "APPROVE" is logged as "approve"
            // whatever the device locale.
            analytics.logEvent(SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf("action" to cta.lowercase(Locale.ROOT), "type" to notificationType,
                    "source" to "push"))
            pushNotificationAnalytics.trackNotificationUserClicked(
                notificationSlug, notificationType, cta)
        }
        // Only the listed actions do work. Any other action falls through silently after the
        // optional tap logging.
        when (intent.action) {
            ACTION_NOTIFICATION_USER_DISMISSED.value -> pushNotificationAnalytics.trackNotificationUserDismissed(
                notificationSlug, notificationType)
            ACTION_APPROVE_MOVE_MONEY_REQUEST.value -> {
                // -1 is the missing-value marker for both ids. The request is only approved when
                // both the card id and the funding request id were supplied.
                val cardId = intent.getIntExtra(
                    PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value,
                    -1
                )
                val fundingRequestId = intent.getIntExtra(
                    PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value,
                    -1
                )
                if (cardId == -1 || fundingRequestId == -1) return
                approveMoveMoneyRequest(fundingRequestId, cardId)
            }
            ACTION_DECLINE_MOVE_MONEY_REQUEST.value -> {
                // Declining needs only the funding request id, because the source and destination
                // come from the fetched request.
                val fundingRequestId = intent.getIntExtra(
                    PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value,
                    -1
                )
                if (fundingRequestId == -1) return
                declineMoveMoneyRequest(fundingRequestId)
            }
            ACTION_ROUNDUPS_YES.value, ACTION_ROUNDUPS_ALWAYS.value -> {
                // Round-up extras arrive as strings and are parsed here. An absent extra, or
                // intent extras that are null, produce null and abort the action at the check
                // below. The correlation id is optional and passed through as-is.
                val cardId = intent.run { extras?.getString(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toInt() }
                val sourceRuleId = intent.run { extras?.getString(PushNotificationConstants.PushNotificationPropertyKey.SOURCE_RULE_ID.value)?.toInt() }
                val amount = intent.run { extras?.getString(PushNotificationConstants.PushNotificationPropertyKey.AMOUNT.value)?.toBigDecimal() }
                val destinationRuleId = intent.run { extras?.getString(PushNotificationConstants.PushNotificationPropertyKey.DESTINATION_RULE_ID.value)?.toInt() }
                val correlationId = intent.run { extras?.getString(PushNotificationConstants.PushNotificationPropertyKey.CORRELATION_ID.value) }

                if (cardId == null || sourceRuleId == null || amount == null ||
                    destinationRuleId == null) return

                // Both branches receive the same parsed values. "Always" additionally changes the
                // card's round-up settings before making the same transfer as "Yes".
                when (intent.action) {
                    ACTION_ROUNDUPS_ALWAYS.value -> {
                        alwaysAllowRoundUps(cardId, sourceRuleId, amount, destinationRuleId,
                            correlationId)
                    }
                    ACTION_ROUNDUPS_YES.value -> {
                        allowOneTimeRoundUp(cardId, sourceRuleId, amount, destinationRuleId,
                            correlationId)
                    }
                }
            }
            ACTION_MARK_CHORE_COMPLETED.value -> {
                // The chore type is read as a Serializable and safely cast. A missing or
                // differently typed extra yields null and skips the update.
                val choreId = intent.getIntExtra(PushNotificationConstants.PushNotificationPropertyKey.CHORE_ID.value, -1)
                val choreType = intent.getSerializableExtra(PushNotificationConstants.PushNotificationPropertyKey.CHORE_TYPE.value) as? ChoreType
                if (choreId == -1 || choreType == null) return
                markChoreCompleted(choreId, choreType)
            }
            ACTION_CAPTURE_CURRENT_LOCATION.value -> {
                // The location request id is required, because it ties the captured location to
                // the request that asked for it.
                val locationRequestId =
                        intent.getStringExtra(
                                PushNotificationConstants.PushNotificationPropertyKey
                                        .LOCATION_REQUEST_ID.value
                        )
                if (locationRequestId == null) {
                    Timber.e(
                            "${PushNotificationConstants.PushNotificationPropertyKey
                            .LOCATION_REQUEST_ID.value} is missing, cancelling location capture"
                    )
                    return
                }
                captureCurrentLocation(locationRequestId)
            }
        }
    }

    /**
     * Works in two steps. It fetches the funding request to learn its amount, source and
     * destination, then sends those with the card id back through putMoveFunds. The outer
     * subscription keeps the composite alive; the inner one disposes it after the put succeeds.
     */
    private fun approveMoveMoneyRequest(fundingRequestId: Int, cardId: Int) {
        moveFundsRepository.getFundingRequest(fundingRequestId)
                .toFlowable()
                .subscribeAndHandle(
                        valueForErrorFallback = EMPTY_FUNDING_RESPONSE
                ) {
                    // The request body copies amount, source and destination from the fetched
                    // request, so only the card id comes from the notification.
                    val moveFundsRequest = MoveFundsFundingRequestBody(
                            cardId,
                            it.amount,
                            it.source,
                            it.destination
                    )

                    moveFundsRepository.putMoveFunds(fundingRequestId, moveFundsRequest)
                            .toFlowable()
                            .subscribeAndHandle(
                                    disposeAfter = true,
                                    valueForErrorFallback = EMPTY_RESPONSE
                            )
                }
    }

    /**
     * Mirrors approval. The fetched request provides source and destination, and the funding
     * request is then cancelled with state "declined" through deleteMoveFunds.
     */
    private fun declineMoveMoneyRequest(fundingRequestId: Int) {
        moveFundsRepository.getFundingRequest(fundingRequestId)
                .toFlowable()
                .subscribeAndHandle(
                        valueForErrorFallback = EMPTY_FUNDING_RESPONSE
                ) {
                    val cancelMoveFundsRequest = CancelMoveFundsRequest(
                            state = "declined",
                            source = it.source,
                            destination = it.destination
                    )
                    moveFundsRepository.deleteMoveFunds(fundingRequestId, cancelMoveFundsRequest)
                            .toFlowable()
                            .subscribeAndHandle(
                                    disposeAfter = true,
                                    valueForErrorFallback = EMPTY_RESPONSE
                            )
                }
    }

    private fun markChoreCompleted(choreId: Int, choreType: ChoreType) {
        // The completion date is today's local date in year-month-day form with a four-digit year.
        // It is sent as the chore's completed date.
        val currentDate = LocalDate.now().format("yyyy-MM-dd")

        // Custom and standard chores use the weekly endpoint, and one-time chores use their own.
        // Any other chore type is ignored without a log.
        when (choreType) {
            ChoreType.CUSTOM, ChoreType.STANDARD -> {
                choresRepository.updateDateCompletedWeeklyChore(currentDate, choreId.toString())
                        .toFlowable()
                        .subscribeAndHandle(
                                successLog = "Updated Weekly Chore Date Completed",
                                disposeAfter = true,
                                valueForErrorFallback = ChoreActualResponse()
                        )
            }
            ChoreType.ONETIME -> {
                choresRepository.updateDateCompletedChoreOneTime(currentDate, choreId.toString())
                        .toFlowable()
                        .subscribeAndHandle(
                                successLog = "Updated One-Time Chore Date Completed",
                                disposeAfter = true,
                                valueForErrorFallback = UpdatedChoreChildOneTime()
                        )
            }
            else -> {
            }
        }
    }

    private fun allowOneTimeRoundUp(cardId: Int, sourceRuleId: Int, amount: BigDecimal,
                                    destinationRuleId: Int, correlationId: String?) {
        // Builds a roundup-type transfer from the card's source rule to the destination rule for
        // the given amount.
        val request = MoveFundsTransferRequest(cardId, sourceRuleId, destinationRuleId,
                MoveFundsTransferType.ROUNDUP_TRANSFER.type, amount)

        // The fallback response is zero amount, a destination rule with id -1 and an empty list.
        // Receiving it means the call failed, so the success log is skipped and the composite is
        // disposed.
        savingsRepository.moveFundsRoundup(request, correlationId).toFlowable()
                .subscribeAndHandle(successLog = "Moved Money Roundups", disposeAfter = true,
                        valueForErrorFallback = MoveFundsTransferResponse(BigDecimal.ZERO,
                                DestinationRule(-1, "", BigDecimal.ZERO), emptyList()))
    }

    /**
     * Runs as a coroutine on the io scheduler. It fetches the card's round-up settings and finds
     * the destination whose id matches the notification. It sets the status to ALWAYS with that
     * destination as the active allocation, then makes the one-time transfer. This Completable is
     * not added to the shared composite.
     */
    private fun alwaysAllowRoundUps(cardId: Int, sourceRuleId: Int, amount: BigDecimal,
                                    destinationRuleId: Int, correlationId: String?) {
        rxCompletable(schedulersProvider.io().asCoroutineDispatcher()) {
            val settings = roundUpsSettingsRepository.fetchRoundUpsSettings(cardId)
            // Destination ids are strings here, so the numeric rule id is converted before
            // comparing. A rule id of 42 matches a destination with id "42".
            val destination = settings.destinations.firstOrNull {
                it.id == destinationRuleId.toString() }
            val destinationData = destination?.run { ActiveAllocation(
                    destinationId = id,
                    destinationType = type
            ) }

            // If no destination matches, neither the settings update nor the transfer happens. The
            // Completable still completes and logs success.
            if (destinationData != null) {
                val request = UpdateRoundUpsRequestData(
                        cardId = cardId,
                        status = RoundUpsSettingsStatus.ALWAYS.name,
                        activeAllocation = destinationData
                )
                // The settings update finishes before the transfer starts, because both run in
                // sequence within the same coroutine. If the update throws, the transfer is never
                // made and the error reaches onError.
                roundUpsSettingsRepository.updateRoundUpsSettings(request)
                allowOneTimeRoundUp(cardId, sourceRuleId, amount, destinationRuleId, correlationId)
            }
        }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                        },
                        onComplete = {
                            Timber.d("Set Roundups V2 to Always")
                        }
                )
    }

    /**
     * Captures the current location.
     *
     * @param locationRequestId Request id used to send the current location.
     */
    private fun captureCurrentLocation(locationRequestId: String) {
        // Logs the accepted request, records the analytics event, then starts tracking. The
        // analytics event is sent before tracking starts, so it is recorded even if tracking later
        // fails.
        Timber.tag(TAG).d(
                "Capture location request accepted with location request id: $locationRequestId")
        trackBackgroundViewCaptureLocation(locationRequestId)
        // The tracking result is only logged. Its subscription is not kept in the shared
        // composite.
        locationTrackingManager.trackLocation(locationRequestId)
                .subscribeBy(
                        onError = {
                            GLLog.e(TAG,
                                    "Failed to capture location with location request id: $locationRequestId")
                        },
                        onComplete = {
                            GLLog.d(
                                    TAG,
                                    "Captured current location with location request id: $locationRequestId"
                            )
                        }
                )
    }

    /**
     * Tracks Background View Capture Location event
     *
     * @param locationRequestId Request id of the current location request.
     */
    private fun trackBackgroundViewCaptureLocation(locationRequestId: String) {
        // getSystemService can return null. If either manager is missing, the analytics event is
        // skipped, but location capture still proceeds in the caller.
        val powerManager = context.getSystemService(PowerManager::class.java)
        if (powerManager == null) {
            Timber.tag(TAG).d("Power manager not available, tracking will not be performed")
            return
        }
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        if (connectivityManager == null) {
            Timber.tag(TAG).d("Connectivity manager not available, tracking will not be performed")
            return
        }
        // The event records device conditions that can affect background capture: background data
        // restriction, power save mode, battery optimization exemption for this package, and doze
        // and light-doze state.
        flsAnalytics.trackBackgroundViewCaptureLocation(
                BackgroundViewCaptureLocationSource.NORMAL_PRIORITY_PUSH,
                locationRequestId,
                connectivityManager.isBackgroundDataRestricted(),
                powerManager.isPowerSaveMode,
                powerManager.isIgnoringBatteryOptimizations(context.packageName),
                powerManager.isDeviceIdleMode,
                powerManager.isDeviceLightModeCompat()
        )
    }
    
    /**
     * Shared subscription helper. Any error is logged and replaced by valueForErrorFallback, so
     * the subscriber only sees values. A value equal to the fallback is treated as a failure: the
     * composite is disposed and onSubscribeSuccess is not called. Otherwise it logs successLog,
     * runs the callback, and disposes the composite when disposeAfter is true. In the two-step
     * move-money calls, the first step passes false and the nested second step passes true.
     */
    private fun <T> Flowable<T>.subscribeAndHandle(successLog: String? = null,
                                                   valueForErrorFallback: T,
                                                   disposeAfter: Boolean = false,
                                                   onSubscribeSuccess: (T) -> Unit = {}) = onErrorReturn {
        Timber.tag(TAG).e("Error for call on $this\n$it")
        valueForErrorFallback
    }.subscribe {
        // Failure is detected by equality with the fallback rather than by a separate error flag.
        // This is why each call site passes a distinctive sentinel value.
        if (it == valueForErrorFallback) {
            disposable.dispose()
            return@subscribe
        }
        // When no successLog is given, an empty info line is still written.
        Timber.tag(TAG).i(successLog ?: "")
        onSubscribeSuccess(it)
        if (disposeAfter) {
            disposable.dispose()
        }
    }.addTo(disposable)

    companion object {
        // The tag uses the simple name of the PushNotificationActionHandler interface, not this
        // implementation class.
        val TAG = PushNotificationActionHandler::class.java.simpleName

        // Sentinel values for failed move-funds calls, with empty strings, zero amounts and empty
        // lists. subscribeAndHandle compares results against them to tell failure from success.
        internal val EMPTY_RESPONSE = MoveFundsMessageResponse("", "")
        private val EMPTY_FUNDING_RESPONSE =
            MoveFundsFundingRequestResponse("", BigDecimal.ZERO, MoveFundsSource(""),
                MoveFundsSource(""), emptyList())
    }
}
