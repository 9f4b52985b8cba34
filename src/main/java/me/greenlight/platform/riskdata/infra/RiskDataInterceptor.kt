package me.greenlight.platform.riskdata.infra

import androidx.annotation.VisibleForTesting
import io.reactivex.disposables.Disposable
import me.greenlight.platform.riskdata.model.RiskDataInfo
import me.greenlight.platform.riskdata.repository.RiskDataRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Risk ID header to outgoing requests.
 *
 * @see RiskDataInterceptor.enabled
 * @see initialize
 */
class RiskDataInterceptor : Interceptor {
    companion object {
        private const val RISK_ID_HEADER_KEY = "GL-Risk-Id"

        /**
         * Subscription to the saved RiskData in [RiskDataRepository], replaced on every [initialize].
         */
        @VisibleForTesting
        var disposable: Disposable? = null

        /**
         * [RiskDataInfo] instance used to decorate the outgoing requests with the Risk ID.
         *
         * @see disposable
         * @see initialize
         * @see intercept
         */
        private var riskDataInfo: RiskDataInfo = RiskDataInfo.EMPTY

        /** Enable or disable the interceptor.
         *
         * @see initialize
         * @see intercept
         */
        var enabled = false

        /**
         * Subscribe to [riskDataRepository] to keep [riskDataInfo] updated with the latest saved
         * data, then run [runWhenInitialized].
         *
         * @see disposable
         * @see enabled
         */
        fun initialize(
            riskDataRepository: RiskDataRepository,
            runWhenInitialized: () -> Unit = {},
        ) {
            // Drops the previous subscription, so calling initialize again leaves one subscriber
            // writing riskDataInfo.
            disposable?.dispose()
            disposable = riskDataRepository.savedRiskData()
                .subscribe { riskDataInfo = it }

            // Runs after subscribing, so a synchronous emission has already updated riskDataInfo.
            runWhenInitialized()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request().newBuilder()
        // Starts blank (EMPTY), so no header is sent until saved data with a Risk ID arrives.
        // Removing also strips any caller-set value.
        if (!enabled || riskDataInfo.riskId.isBlank()) {
            modifiedRequest.removeHeader(RISK_ID_HEADER_KEY)
        } else {
            // header() replaces any existing value instead of adding a second one.
            modifiedRequest.header(RISK_ID_HEADER_KEY, riskDataInfo.riskId)
        }
        return chain.proceed(modifiedRequest.build())
    }
}
