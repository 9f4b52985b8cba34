/*
 * Sends component impression, component tap, screen view and scroll events for one experience to
 * an Analytics instance. Component impressions and scroll events share the tracked id set, so a
 * component reported by either one is not reported again by the other. maxPercent keeps the
 * highest clamped scroll percentage seen. When the object is parcelled, only its name, key,
 * maxPercent and tracked set are written. On restore, Analytics and FeatureToggleProvider come
 * from SDUi.config, so that config must be set before the object is rebuilt.
 */
package me.greenlight.sdui.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.sdui.SDUi
import me.greenlight.sdui.SDUiFeatureToggles
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.ScrollDirection
import me.greenlight.sdui.data.SDUiExperience

/**
 * maxPercent starts at -1, so the first scroll event that reports new components always raises it.
 */
class ExperienceAnalytics private constructor(
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val experienceName: String,
    private val experienceKey: String,
    private var maxPercent: Int = -1,
    private val tracked: HashSet<String> = HashSet(),
) : Parcelable {

    /**
     * Takes the name and experienceId from the experience's screenTracking. If experienceId is
     * absent, it falls back to a fixed placeholder key.
     */
    constructor(
        analytics: Analytics,
        featureToggleProvider: FeatureToggleProvider,
        experience: SDUiExperience,
    ) : this(
        analytics,
        featureToggleProvider,
        experienceName = experience.screenTracking.name,
        experienceKey = experience.screenTracking.properties["experienceId"]?.toString()
            ?: "No experience id exists in ScreenTracking",
    )

    fun logComponentImpression(
        componentId: String,
        tracking: Tracking,
    ) {
        // When the toggle is off, nothing is added to tracked, so a later scroll event can still
        // report this id.
        if (!featureToggleProvider.isFeatureToggleEnabled(
                SDUiFeatureToggles.individualComponentImpressionsEnabled,
            )
        ) return

        // Data-class equality means any Tracking with an empty prefix and an empty map is skipped,
        // not only the EMPTY instance.
        if (tracking == Tracking.EMPTY) return

        // Each componentId is logged once per instance; a second call with the same id sends
        // nothing.
        if (!tracked.contains(componentId)) {
            tracked.add(componentId)
            analytics.logEvent(
                name = "${tracking.namePrefix} Impressed",
                payload = tracking.properties,
            )
        }
    }

    fun logComponentClick(
        tracking: Tracking,
    ) {
        // Taps are not deduplicated, so every call with non-empty tracking sends an event.
        if (tracking == Tracking.EMPTY) return

        analytics.logEvent(
            name = "${tracking.namePrefix} Tapped",
            payload = tracking.properties,
        )
    }

    fun logScreenImpression(
        screenTracking: ScreenTracking,
    ) {
        if (screenTracking == ScreenTracking.EMPTY) return

        analytics.logEvent(
            name = "${screenTracking.name} Viewed",
            payload = screenTracking.properties,
        )
    }

    fun logScreenScroll(
        percent: Int,
        scrollDirection: ScrollDirection,
        visibleComponents: List<SDUiComponent>,
    ) {
        // If every visible component is already tracked, no event is sent and maxPercent is not
        // updated.
        val componentIds = visibleComponents.map { it.id }.filter { !tracked.contains(it) }
        if (componentIds.isEmpty()) return

        tracked.addAll(componentIds)

        // Clamps the value, so 120 becomes 100 and -5 becomes 0.
        val percentage = percent.coerceIn(0, 100)

        // If scrolls report 40 and then 30, maxThreshold stays "40".
        if (percentage > maxPercent) {
            maxPercent = percentage
        }

        // Any direction other than UP is reported as "down".
        val direction = if (scrollDirection == ScrollDirection.UP) "up" else "down"

        analytics.logEvent(
            name = "SDUI Scroll Impressed",
            payload = mapOf(
                "experienceName" to experienceName,
                "experienceKey" to experienceKey,
                "percent" to percentage.toString(),
                "maxThreshold" to maxPercent.toString(),
                "direction" to direction,
                "visibleComponents" to componentIds.joinToString(",")
            )
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) =
        with(Companion) { write(dest, flags) }

    @ExcludeFromGeneratedCoverageReport(reason = "We don't test this object explicitly")
    private companion object : Parceler<ExperienceAnalytics> {
        override fun ExperienceAnalytics.write(
            dest: Parcel,
            flags: Int,
        ) = with(dest) {
            // This write order must match the read order in create.
            writeString(experienceName)
            writeString(experienceKey)
            writeInt(maxPercent)
            writeSerializable(tracked)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): ExperienceAnalytics = with(parcel) {
            // readString()!! throws if a string was written as null. The tracked set is restored
            // by casting the serialized object.
            ExperienceAnalytics(
                analytics = SDUi.config.analytics,
                featureToggleProvider = SDUi.config.featureToggleProvider,
                experienceName = readString()!!,
                experienceKey = readString()!!,
                maxPercent = readInt(),
                tracked = readSerializable() as HashSet<String>,
            )
        }

        /**
         * Parcelable looks up this static CREATOR field, which hands unparcelling to the
         * companion's create.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ExperienceAnalytics> {
        override fun createFromParcel(parcel: Parcel): ExperienceAnalytics = with(Companion) {
            create(parcel)
        }

        override fun newArray(size: Int): Array<ExperienceAnalytics?> = arrayOfNulls(size)
    }
}
