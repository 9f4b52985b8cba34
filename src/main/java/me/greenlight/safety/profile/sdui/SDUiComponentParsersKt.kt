/*
 * Maps each string key to the parser that builds the matching safety-profile component, so a
 * caller of this ComponentParsersProvider can find a component's parser by its key; every parser
 * listed only deserializes JSON into one class through Gson.
 */
package me.greenlight.safety.profile.sdui

import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider

val safetyProfileComponentParsersProvider: ComponentParsersProvider = object : ComponentParsersProvider {
    // mapOf builds a new map with new parser instances on every provide() call; if two entries
    // shared a key, only the last would be kept.
    override fun provide(): Map<String, ComponentParser> = mapOf(
        "notificationSectionTitle" to NotificationSectionTitleComponentParser(),
        "safetyProfileInactiveMap" to SafetyProfileInactiveMapComponentParser(),
        "safetyProfileFeatureItemAction" to SafetyProfileFeatureItemActionComponentParser(),
        "sduiButton" to SduiButtonComponentParser(),
        "safetyProfileFeatureStatusAction" to SafetyProfileFeatureStatusActionComponentParser(),
        "safetyProfileSectionSeparator" to SafetyProfileSectionSeparatorComponentParser(),
        "safetyDrivingPendingWidget" to SafetyDrivingPendingWidgetComponentParser(),
        "safetyDrivingWidgetWithTripNumbers" to SafetyDrivingWidgetWithTripNumbersComponentParser(),
        "safetyDrivingReportsReviewCarousel" to SafetyDrivingReportsReviewCarouselComponentParser(),
    )
}
