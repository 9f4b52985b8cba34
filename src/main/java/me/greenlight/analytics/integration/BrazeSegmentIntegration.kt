package me.greenlight.analytics.integration

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.TrackPayload

/**
 * Segment destination that forwards identify and track calls to Braze: identify switches the
 * Braze user and copies the name, email and phone traits; track logs a custom event with the
 * event's properties.
 */
class BrazeSegmentIntegration(context: Context) : Integration<Braze>() {

    private val braze: Braze = Braze.getInstance(context)

    override fun identify(identify: IdentifyPayload) {
        super.identify(identify)
        identify.userId()?.takeIf { it.isNotEmpty() }?.let { braze.changeUser(it) }
        val traits = identify.traits()
        braze.currentUser?.apply {
            traits.firstName()?.let { setFirstName(it) }
            traits.lastName()?.let { setLastName(it) }
            traits.email()?.let { setEmail(it) }
            traits.phone()?.let { setPhoneNumber(it) }
        }
    }

    override fun track(track: TrackPayload) {
        super.track(track)
        val properties = track.properties()
        if (properties.isEmpty()) {
            braze.logCustomEvent(track.event())
        } else {
            braze.logCustomEvent(track.event(), BrazeProperties(properties.toMap()))
        }
    }

    override fun flush() {
        super.flush()
        braze.requestImmediateDataFlush()
    }

    override fun getUnderlyingInstance(): Braze = braze

    companion object {
        private const val BRAZE_KEY = "Appboy"

        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> =
                BrazeSegmentIntegration(analytics.application)

            override fun key(): String = BRAZE_KEY
        }
    }
}
