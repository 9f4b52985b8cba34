/*
 * Turns a list of coupons into sorted screen rows, loads certificate details when a coupon is
 * tapped, and emits side effects for redeeming, sharing, saving and opening terms. Certificate
 * responses and their claim bitmaps are cached in state, keyed by redemption request id. A tap on
 * an uncached coupon only asks the repository to fetch, and the redeem screen opens when the
 * certificate flow collected in init emits a success. Share and save need that cached data, so
 * they do nothing until a certificate has been shown and its image download has finished.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons

import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import java.net.URL
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import me.greenlight.common.extensions.isBeforeToday
import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.CertificateRepository
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CertificateData
import me.greenlight.learn.ui.model.CertificateData.Companion.toCertificateData
import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.CouponListData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class CouponsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val certificateRepository: CertificateRepository,
    private val analytics: Analytics,
) : MVIViewModel<CouponsUserAction, CouponsViewState, CouponsSideEffect>(
    CouponsViewState.INITIAL_STATE,
    schedulersProvider,
) {

    init {
        // Collection starts in init and runs for the life of viewModelScope. The return value of
        // getCertificateDetails is ignored, so fetched certificates reach the screen only through
        // this flow.
        viewModelScope.launch {
            // This catch handles only upstream failures, and after it the flow completes, so later
            // certificate emissions are no longer collected.
            certificateRepository.certificateDetails.catch {
                emitError(Throwable(it))
            }.collect {
                // Loading and any other non-terminal states are ignored.
                when (it) {
                    is FetchState.Failure -> emitError(it.reason)
                    is FetchState.Success -> showRedeemScreen(it.data)
                    else -> Unit
                }
            }
        }
    }

    private fun showRedeemScreen(response: CertificateQuery.Data?) {
        // Returns silently if the response, its certificateDetails, or the mapped CertificateData
        // is null, so no state change and no side effect happen.
        val certificateData = (response?.certificateDetails ?: return).toCertificateData() ?: return
        // The download runs concurrently on IO, so the redeem side effect below is usually emitted
        // before the bitmap is in state.
        downloadImageData(certificateData.claimImageUrl, certificateData.requestId)

        // A repeated requestId replaces the earlier response; CouponClicked checks this map to
        // decide whether to fetch again.
        updateState { copy(couponCertificates = (couponCertificates + (certificateData.requestId to response)).toMutableMap()) }
        emitSideEffect(CouponsSideEffect.ShowRedeemScreen(certificateData))
    }

    /**
     * Both the network read and the bitmap decode run inside the updateState lambda on the IO
     * dispatcher, and any exception they raise is passed to emitError.
     */
    private fun downloadImageData(imageUrl: String, requestId: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // The image is fetched and decoded inside the state update
            updateState {
                copy(
                    couponClaimBitmaps = (
                        couponClaimBitmaps + (requestId to URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) })
                        ).toMutableMap(),
                )
            }
        } catch (e: Exception) {
            emitError(e)
        }
    }

    private fun setRewardData(
        unExpiredRewards: List<CouponData>,
        expiredRewards: List<CouponData>,
    ) {
        // Example: unexpired [A, B] and expired [C] give rows A, B, a ListTitle header, then C;
        // with no expired coupons the header is left out.
        val rewards = mutableListOf<CouponListData>()

        rewards.addAll(unExpiredRewards.map { CouponListData.RewardList(it) })

        if (expiredRewards.isNotEmpty()) {
            rewards.add(CouponListData.ListTitle)
        }

        rewards.addAll(expiredRewards.map { CouponListData.RewardList(it) })
        updateState {
            copy(
                coupons = rewards,
            )
        }
    }

    override fun handleUserAction(action: CouponsUserAction, currentState: CouponsViewState) {
        when (action) {
            is CouponsUserAction.ViewScreen -> {
                // partition puts matching items first, so coupons whose formatted date is before
                // today are the expired ones; a null couponsData yields an empty row list.
                val (expiredRewards, unExpiredRewards) = (action.couponsData?.coupons ?: emptyList()).partition {
                    it.expirationDate.formatDate().isBeforeToday()
                }

                // Sorting uses the raw expirationDate value, not the formatted date used for the
                // partition.
                val sortedUnExpiredRewards = unExpiredRewards.sortedBy { it.expirationDate }
                val sortedExpiredRewards = expiredRewards.sortedBy { it.expirationDate }
                setRewardData(sortedUnExpiredRewards, sortedExpiredRewards)
            }
            is CouponsUserAction.CouponClicked -> {
                // The analytics event is logged on every click, whether the certificate is cached
                // or not.
                analytics.logEvent(
                    LearnEvents.REWARD_TAPPED.event,
                    mapOf(
                        LearnEventsProperties.REWARD_NAME.value to action.couponData.couponName,
                        LearnEventsProperties.REWARD_TYPE.value to action.couponData.redemptionType,
                        LearnEventsProperties.REDEEMED.value to action.redeem,
                    ),
                )
                val rewardRedemptionRequestId = action.couponData.redemptionRequestId
                if (currentState.couponCertificates[rewardRedemptionRequestId] == null) {
                    getCertificateDetails(
                        rewardRedemptionRequestId = rewardRedemptionRequestId,
                    )
                } else {
                    // A cache hit goes through showRedeemScreen again, so the claim image is
                    // downloaded again as well.
                    showRedeemScreen(currentState.couponCertificates[rewardRedemptionRequestId])
                }
            }
            is CouponsUserAction.ShareRewardClicked -> {
                // Sharing needs both the cached certificate and its bitmap; if either is missing,
                // the action returns with no side effect.
                val certificateData =
                    (currentState.couponCertificates[action.requestId]?.certificateDetails ?: return).toCertificateData() ?: return
                val couponClaimBitmap = currentState.couponClaimBitmaps[action.requestId] ?: return
                emitSideEffect(
                    CouponsSideEffect.ShowShareIntent(
                        imageBitmap = couponClaimBitmap,
                        intentTitle = certificateData.shareCTA,
                        shareText = certificateData.shareText,
                    ),
                )
            }
            is CouponsUserAction.SaveCertificateClicked -> {
                val couponClaimBitmap = currentState.couponClaimBitmaps[action.requestId] ?: return
                emitSideEffect(CouponsSideEffect.SaveCertificate(couponClaimBitmap))
            }
            is CouponsUserAction.TermsClicked -> emitSideEffect(CouponsSideEffect.OpenLink(action.url))
            else -> Unit
        }
    }

    private fun getCertificateDetails(rewardRedemptionRequestId: String) {
        viewModelScope.launch {
            try {
                certificateRepository.getCertificateDetails(
                    rewardRedemptionRequestId = rewardRedemptionRequestId,
                )
            } catch (exception: Exception) {
                // Coroutine cancellation is rethrown so that cancelling viewModelScope is not
                // reported as an error.
                if (exception is CancellationException) {
                    throw exception
                }
                // Only the message is kept, so the original exception type and stack trace are not
                // passed on.
                emitError(Throwable(exception.message))
            }
        }
    }
}
