package me.greenlight.analytics.middleware.manager

import com.segment.analytics.Middleware
import com.segment.analytics.Traits
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload

import java.util.Date

import javax.inject.Inject

class IdentifyPayloadManager @Inject constructor() {

    /**
     * Holds the last payload received, whether or not it was forwarded, so later comparisons are
     * against that payload and not against the trimmed delta.
     */
    internal var previousIdentifyPayload: IdentifyPayload? = null

    internal fun handleIdentifyPayload(payload: IdentifyPayload, chain: Middleware.Chain) {
        if (shouldForwardPayloadToSegmentBrazeIntegration(payload, previousIdentifyPayload)) {
            chain.proceed(updateIdentifyPayloadForSegmentBrazeIntegration(payload, previousIdentifyPayload))
        }

        // Stored even when the payload was dropped, so an unchanged payload is never forwarded
        // twice in a row.
        previousIdentifyPayload = payload
    }

    /**
     * In order to reduce the number of profile updates for Braze due to identify
     * payloads being fired frequently, a check needs to be done before forwarding data.
     * If there is no change in any of the userId, anonymousId, or Traits properties
     * then data is not forwarded to Braze for profile updates.
     */
    internal fun shouldForwardPayloadToSegmentBrazeIntegration(
        payload: IdentifyPayload,
        previousPayload: IdentifyPayload?
    ): Boolean = previousPayload?.let { hasPayloadAttributesChanged(payload, it) } ?: true

    private fun hasPayloadAttributesChanged(
        payload: IdentifyPayload,
        previousPayload: IdentifyPayload
    ) = hasAnonymousIdChanged(payload, previousPayload)
        || hasUserIdChanged(payload, previousPayload)
        || hasTraitsChanged(payload, previousPayload)

    private fun hasAnonymousIdChanged(
        payload: IdentifyPayload,
        previousPayload: IdentifyPayload
    ) = payload[ANONYMOUS_ID] != previousPayload[ANONYMOUS_ID]

    private fun hasUserIdChanged(
        payload: IdentifyPayload,
        previousPayload: IdentifyPayload
    ) = payload[USER_ID] != previousPayload[USER_ID]

    private fun hasTraitsChanged(
        payload: IdentifyPayload,
        previousPayload: IdentifyPayload
    ): Boolean {
        // Compare traits of current vs oldPayload
        val payloadTraits = payload[TRAITS] as Map<String, Any?>

        val previousPayloadTraits = previousPayload[TRAITS] as Map<String, Any?>

        // A trait key the current payload adds always counts as a change. A key found only in the
        // previous traits does not.
        if (previousPayloadTraits.keys.containsAll(payloadTraits.keys)) {
            // Check if key/value pairs are identical
            val hasChangedValues = payloadTraits.keys.any { key -> payloadTraits[key] != previousPayloadTraits[key] }
            if (hasChangedValues) return true

        } else return true

        return false
    }

    /**
     * During the middleware transformation, the Segment payload needs to be updated to send only the delta
     * or changes from the previous payload -> current payload. The Braze integration works by mapping the
     * Traits to an object with each property being a key.
     *
     * i.e. myTraits: { foo: 1, bar: 2 } -> "Braze Custom Attribute foo": 1
     *
     * If subsequent traits are sent that include both foo and bar, the SDK will send an update for both
     * even if their values/value didn't change. e.g. foo = 1, barr = 2
     *
     * The solution is to intercept the payload, go through the Traits map, and create a new map that
     * only includes the key/values that changed from the previous Identify call.
     */
    internal fun updateIdentifyPayloadForSegmentBrazeIntegration(
        payload: IdentifyPayload,
        previousIdentifyPayload: IdentifyPayload?
    ): IdentifyPayload {
        val currentTraits = payload[TRAITS] as Map<String, Any?>

        // With no previous payload, or previous traits that are not a map, the comparison is
        // against an empty map and every current trait is sent.
        val previousTraits = previousIdentifyPayload
            ?.get(TRAITS)
            .let {
                if (it is Map<*, *> ) it as Map<String, Any?>
                else emptyMap()
            }

        val integrationsSafety = getIntegrationsSafety(payload)

        // When both trait maps are empty, the payload is rebuilt with its own traits and not an
        // empty delta.
        return if (currentTraits.keys.isEmpty() && previousTraits.keys.isEmpty())
            payload.buildIdentifyPayload(integrationsSafety)
        else {
            val deltaTraits = calculateDeltaTraits(currentTraits, previousTraits)
            payload.buildIdentifyPayload(integrationsSafety, deltaTraits)
        }
    }

    /**
     * Hands the builder a copy of the integrations, never the payload's own map.
     */
    internal fun getIntegrationsSafety(payload: BasePayload): ValueMap =
        if (payload.integrations().isEmpty()) ValueMap()
        else ValueMap(payload.integrations().toMutableMap())

    private fun IdentifyPayload.buildIdentifyPayload(
        integrationsSafety: ValueMap,
        traits: Traits? = null
    ): IdentifyPayload =
        IdentifyPayload
            .Builder()
            .messageId(messageId())
            .anonymousId(anonymousId())
            .userId(userId() ?: "")
            .timestamp(timestamp() ?: Date())
            .nanosecondTimestamps(true)
            .context(context())
            .traits(traits ?: traits())
            .integrations(integrationsSafety)
            .build()

    internal fun calculateDeltaTraits(
        currentTraits: Map<out String, Any?>,
        previousTraits: Map<out String, Any?>
    ): Traits = currentTraits
        .asSequence()
        .mapNotNull { (key, value) ->
            when {
                !previousTraits.containsKey(key) -> key to value
                // Example: previous {foo: 1, bar: 2} and current {foo: 1, bar: 3, baz: 4} give
                // {bar: 3, baz: 4}. A key with a null value that is new to the current traits is
                // kept.
                value != previousTraits[key] -> key to value
                else -> null
            }
        }.toMap().let {
            Traits().apply { putAll(it) }
        }


    companion object {
        private const val ANONYMOUS_ID = "anonymousId"
        private const val USER_ID = "userId"
        private const val TRAITS = "traits"
    }
}
