/*
 * Backs a referral QR code share screen. started() puts a Loaded state holding the QR link, share
 * link, message and subject into a private flow. The public state merges that flow with the latest
 * event from a UI event queue. fetchShareDetails() logs a tap and, only once Loaded, asks the
 * facade for a share message. It then stores the returned variation and emits an OpenShare event,
 * or emits an Error event if the fetch fails or nothing is loaded. linkShared() reports that
 * stored variation with each share result, and onCleared() disposes the Rx subscription.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import javax.inject.Inject

internal class ReferralQRCodeShareViewModel @Inject constructor(
    private val referralDashboardAnalytics: ReferralDashboardAnalytics,
    private val referralOptimizelyFacade: ReferralOptimizelyFacade,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Events emitted here reach the UI only through the combined state below, and clearEvent
     * removes one by its id.
     */
    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays Initialized with no event until started() replaces it with Loaded.
     */
    private val _state: MutableStateFlow<ReferralQRCodeShareState> =
        MutableStateFlow(ReferralQRCodeShareState.Initialized(null))

    // Events that don't belong to this screen clear the state's pending event.
    val state: StateFlow<ReferralQRCodeShareState> =
        combine(_state, uiEventQueue.event) { state, event ->
            val uiEvent = event as? ReferralQRCodeShareUiEvent
            // In both branches the queue's current event replaces whatever event the state held.
            // For example, Loaded with a null event plus a queued OpenShare yields Loaded carrying
            // that OpenShare.
            when (state) {
                is ReferralQRCodeShareState.Initialized -> {
                    state.copy(uiEvent)
                }
                is ReferralQRCodeShareState.Loaded -> {
                    state.copy(uiEvent = uiEvent)
                }
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
                ReferralQRCodeShareState.Initialized(null),
            )

    fun fetchShareDetails() {
        // Resolved before the asynchronous fetch so the fallback subject is ready inside the
        // callback.
        val defaultEmailSubject = resourceProvider.getString(
            me.greenlight.referrals.R.string.referrals_dashboard_share_subject
        )
        // Snapshot taken once; the success callback copies this snapshot rather than the value
        // current when the result arrives.
        val currentState = _state.value
        referralDashboardAnalytics.logCtaTapped(
            ctaName = "share_referral",
        )

        // Only a Loaded state has a share link to send to the facade, so any other state goes
        // straight to an Error event.
        if (currentState is ReferralQRCodeShareState.Loaded) {
            compositeDisposable.add(
                referralOptimizelyFacade.fetchShareMessage(currentState.shareLink).subscribe(
                    { shareMessage ->
                        viewModelScope.launch {
                            // Keeps the fetched variation in state so linkShared can report it
                            // later.
                            _state.update {
                                (currentState as ReferralQRCodeShareState.Loaded).copy(
                                    variation = shareMessage.variation
                                )
                            }
                            // A blank subject from started() falls back to the resource string.
                            val emailSubject = currentState.shareSubject
                                .ifBlank {
                                    defaultEmailSubject
                                }
                            // A blank caller message means the fetched message is used alone.
                            // Otherwise the caller's message gets the link appended after a space,
                            // so "Join me" with link "L" becomes "Join me L".
                            val emailMessage = if (currentState.shareMessage.isBlank()) {
                                shareMessage.message
                            } else {
                                "${currentState.shareMessage} ${currentState.shareLink}"
                            }
                            emitUiEvent(
                                OpenShare(
                                    shareSubject = emailSubject,
                                    shareMessage = emailMessage,
                                )
                            )
                        }
                    },
                    {
                        // Error path of the subscription, which uses the throwable's message when
                        // it has one.
                        GLLog.e("ReferralQrCodeShare", "Error in fetching share message")
                        viewModelScope.launch {
                            emitUiEvent(
                                Error(
                                    it.message ?: "Error in fetching share message"
                                )
                            )
                        }
                    }
                )
            )
        } else {
            // Reached when started() has not yet produced a Loaded state.
            GLLog.e("ReferralQrCodeShare", "Error in fetching share message")
            viewModelScope.launch {
                emitUiEvent(Error("Error in fetching share message"))
            }
        }
    }

    fun started(
        qrCodeLink: String,
        shareLink: String,
        shareMessage: String,
        shareSubject: String,
    ) {
        viewModelScope.launch {
            // Replaces any earlier state outright, including one that carried a variation, since
            // Loaded is built here without it.
            _state.update {
                ReferralQRCodeShareState.Loaded(
                    qrCodeLink = qrCodeLink,
                    shareLink = shareLink,
                    shareMessage = shareMessage,
                    shareSubject = shareSubject,
                    uiEvent = null
                )
            }
        }
    }

    fun linkShared(
        selectedApplication: String,
        isSuccessful: Boolean,
    ) {
        // Reports an empty variation when the state is not Loaded or has no variation yet.
        val shareVariation = (_state.value as? ReferralQRCodeShareState.Loaded)?.variation ?: ""
        referralDashboardAnalytics.logLinkShared(
            selectedPackage = selectedApplication,
            successful = isSuccessful,
            variation = shareVariation,
        )
    }

    private suspend fun emitUiEvent(event: UiEvent) {
        uiEventQueue.emitEvent(event)
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending fetch from running its callbacks after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * The combined state stays active for five seconds after its last collector leaves, so a
         * brief gap such as a configuration change does not restart it.
         */
        private const val TIMEOUT_MILLIS = 5000L
    }
}
