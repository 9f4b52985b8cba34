/*
 * Wraps a single Braze content-card refresh in an RxJava Single. On subscribe, fetchContentCards
 * stores the emitter in a shared field, registers eventSubscriber for ContentCardsUpdatedEvent and
 * asks Braze for a refresh. handleContentCardsUpdatedEvent then unsubscribes, completes the stored
 * emitter with the event and clears the field. Only one emitter is held at a time, so a second
 * subscription made before the event arrives takes the place of the first.
 */
package me.greenlight.data.repository

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import timber.log.Timber

class GrowthMarketingRepositoryImpl @Inject constructor(
	@ApplicationContext private val context: Context,
) : GrowthMarketingRepository {
	private var emitter: SingleEmitter<ContentCardsUpdatedEvent>? = null

	// Single reference so the subscription added in fetchContentCards can be removed again
	internal val eventSubscriber = ::handleContentCardsUpdatedEvent

	override fun fetchContentCards(): Single<ContentCardsUpdatedEvent> =
		Single.create<ContentCardsUpdatedEvent> { emitter ->
			this.emitter = emitter

			Braze.getInstance(context).apply {
				addSingleSynchronousSubscription(eventSubscriber, ContentCardsUpdatedEvent::class.java)
				// FROM_CACHE is false, so this asks Braze for a refresh instead of serving the
				// cards it has cached.
				requestContentCardsRefresh(FROM_CACHE)
			}
		}
			.doOnSubscribe { Timber.tag(TAG).d("fetchContentCards") }

	private fun handleContentCardsUpdatedEvent(event: ContentCardsUpdatedEvent) {
		Timber.tag(TAG).d("handleContentCardsUpdatedEvent: received cards (${event.allCards.size})")
		// The subscriber is removed before emitting, so later card updates no longer reach this
		// one-shot handler.
		Braze.getInstance(context).removeSingleSubscription(eventSubscriber, ContentCardsUpdatedEvent::class.java)
		emitter?.onSuccess(event)
		// Clearing the field makes a repeated event call onSuccess on nothing, not on a Single
		// that has already completed.
		emitter = null
	}

	companion object {
		private val TAG = GrowthMarketingRepositoryImpl::class.java.simpleName.truncateLongTag()
		private const val FROM_CACHE = false
	}
}
