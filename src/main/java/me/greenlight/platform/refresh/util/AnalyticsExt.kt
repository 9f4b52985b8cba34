package me.greenlight.platform.refresh.util

import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Sends a bucket event to Segment
 *
 * @param featureToggle enum class of the [OptimizelyManager.Feature] testing
 * @param featureFlagResponse fetched response from Optimizely
 */
fun Analytics.logFSUserBucketedEventFor(featureToggle: OptimizelyManager.Feature, featureFlagResponse: FeaturesResponse) {
    // A blank variation key means the user was not bucketed, so no event is sent.
    if (featureFlagResponse.variationKey.isNotBlank()) {
        val properties: Map<String, String?> = mapOf(
            "feature_key" to featureToggle.toString(),
            "variation_name" to featureFlagResponse.variationKey
        )
        logEvent(SegmentEvent.FS_USER_BUCKETED.event, properties)
    }
}

/**
 * Sends a bucket event to Segment
 *
 * @param featureToggle fetched response from Optimizely
 */
fun Analytics.logFSUserBucketedEventFor(featureToggle: FeatureToggleResult) {
    val variantValue = featureToggle.variant
    // Null or blank variants are skipped, so only users actually placed in a variant are reported.
    if (variantValue.isNullOrBlank().not()) {
        val properties: Map<String, String?> = mapOf(
            "feature_key" to featureToggle.name,
            "variation_name" to featureToggle.variant
        )
        logEvent(SegmentEvent.FS_USER_BUCKETED.event, properties)
    }
}

/**
 * Sends a experiment decided event to Segment
 *
 * @param featureToggle fetched response from Optimizely
 */
fun Analytics.logExperimentDecided(featureToggle: FeatureToggleResult) {
    val variantValue = featureToggle.variant
    if (variantValue.isNullOrBlank().not()) {
        val properties: Map<String, String?> = mapOf(
            "feature_key" to featureToggle.name,
            "variation_name" to featureToggle.variant
        )
        // Same properties as the bucketed event, sent under a different event name.
        logEvent("Experiment Decided", properties)
    }
}
