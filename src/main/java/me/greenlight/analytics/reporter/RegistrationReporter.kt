/*
 * Segment track reporter that hands each event to SegmentTrackReporter with the
 * "ANDROID_REG_IDENTIFIER" key removed from its payload. The event name and all other keys pass
 * through unchanged.
 */
package me.greenlight.analytics.reporter

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.platform.analytics.reporter.segment.SegmentReporter
import me.greenlight.platform.analytics.reporter.segment.SegmentTrackReporter

@Singleton
class RegistrationReporter @Inject constructor(
  @ApplicationContext
  context: Context,
  eventInterceptor: SegmentReporter.SegmentEventInterceptor,
) : SegmentTrackReporter(context, eventInterceptor) {
  override fun reportEvent(name: String, payload: Map<String, Any?>) {
    // Drop the registration identifier from the payload before reporting.
    val filteredMap: Map<String, Any?> = payload.filter { (key, _) ->
      key != "ANDROID_REG_IDENTIFIER"
    }
    // filter builds a new map, so the caller's payload keeps its identifier entry.
    super.reportEvent(name, filteredMap)
  }
}
