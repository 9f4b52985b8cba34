/*
 * Keeps the dashboard's sections private and exposes them only as one ordered list.
 */
package me.greenlight.safety.dashboard

data class SafetyDashboardViewState(
    private val sosTrigger: SafetyDashboardItem.SosTrigger? = null,
    private val crashDetection: SafetyDashboardItem.CrashDetection? = null,
    private val locationSharingSection: List<SafetyDashboardItem> = emptyList(),
    private val featureCards: List<SafetyDashboardItem.SafetyFeatureCard> = emptyList(),
) {
    /**
     * Computed on first read, then reused for this instance.
     */
    val items: List<SafetyDashboardItem> by lazy {
        buildList {
            // Order is SOS trigger, location sharing, crash detection, then feature cards, and any
            // null section is skipped.
            sosTrigger?.let { add(it) }
            addAll(locationSharingSection)
            crashDetection?.let { add(it) }
            addAll(featureCards)
        }
    }
}
