/*
 * Segment middleware that hands each intercepted chain to one shared, buffered stream, so
 * intercept returns at once and the work runs on the IO scheduler. For each chain it first
 * validates the destination-filter cache and the integration-toggle cache, then routes by payload
 * type. Identify payloads go to IdentifyPayloadManager. Track and screen payloads proceed only
 * when the destination filter allows them. The class is a singleton, so every chain goes through
 * the same processor and the same single subscription.
 */
package me.greenlight.analytics.middleware

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload

import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.analytics.middleware.manager.BrazeDestinationFilterCacheManager
import me.greenlight.analytics.middleware.manager.IdentifyPayloadManager
import me.greenlight.analytics.middleware.manager.ToggleSegmentBrazeIntegrationCacheManager
import me.greenlight.platform.arch.SchedulersProvider

import timber.log.Timber

@Singleton
class BrazeDebounceMiddleware @Inject constructor(
    private val identifyPayloadManager: IdentifyPayloadManager,
    private val toggleSegmentBrazeIntegrationCacheManager: ToggleSegmentBrazeIntegrationCacheManager,
    private val brazeDestinationFilterCacheManager: BrazeDestinationFilterCacheManager,
    private val schedulersProvider: SchedulersProvider
) : Middleware {

    /**
     * Carries chains from intercept to the one subscriber. A PublishProcessor drops items emitted
     * while it has no subscriber, which is why intercept subscribes before its first onNext.
     */
    private val publishProcessor = PublishProcessor.create<Middleware.Chain>()

    override fun intercept(chain: Middleware.Chain) {
        Timber.d("intercept: $chain")

        // Subscribe lazily on the first chain; later chains are queued into the same stream
        if (!publishProcessor.hasSubscribers()) {
            publishProcessor
                .onBackpressureBuffer()
                .doOnNext { Timber.d("OnNext: $it.") }
                .doOnError { Timber.d("Braze error when processing chain: ${it.localizedMessage}") }
                .observeOn(schedulersProvider.io())
                .subscribe {
                    // Catching inside the consumer means one failing chain does not end the
                    // subscription, so later chains are still processed.
                    try {
                        onSubscribe(it)
                        Timber.d("Chain processed: $it.")
                    } catch (e: Exception) {
                        Timber.e(e, "Braze error when processing chain: $it")
                    }
                }
        }

        publishProcessor.onNext(chain)
    }

    private fun onSubscribe(chain: Middleware.Chain) {
        brazeDestinationFilterCacheManager.validate()
        toggleSegmentBrazeIntegrationCacheManager.validate()
        handleChain(chain)
    }

    /**
     * Any payload other than identify, track or screen matches no branch, so its chain is never
     * proceeded.
     */
    internal fun handleChain(
        chain: Middleware.Chain
    ) = with(chain.payload()) {

        when (this) {
            is IdentifyPayload -> identifyPayloadManager.handleIdentifyPayload(this, chain)

            is TrackPayload -> {
                if (brazeDestinationFilterCacheManager.isAllowedEvent(this)) {
                    chain.proceed(this)
                }
            }

            is ScreenPayload -> {
                if (brazeDestinationFilterCacheManager.isAllowedEvent(this)) {
                    chain.proceed(this)
                }
            }
        }
    }
}
