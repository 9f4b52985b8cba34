/*
 * Declares the earn feature's toggles, each with a name, a description and a default of false, and
 * sorts them into two lists, unleashToggles and optimizelyToggles. Each of the eight toggles
 * declared here appears in exactly one of the two lists.
 */
package me.greenlight.earn.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object EarnFeatureToggles {
    /**
     * The two recommended-hub toggles use separate names, one for the child dashboard and one for
     * child-owned user actions, so each can be switched on its own.
     */
    val recommendedChildDashboard = FeatureToggle(
        name = "jupiter.recommended.hub.child.dash.release",
        description = "Enables child dashboard recommended for you hub for front end",
        defaultValue = false
    )

    val recommendedChildAppDashboard = FeatureToggle(
        name = "jupiter.recommended.hub.child.release",
        description = "Enables recommended for you for child dashboard of child owned user actions",
        defaultValue = false
    )

    val singleContentModule = FeatureToggle(
        name = "jupiter.contentful",
        description = "Enables Contentful in the mobile apps",
        defaultValue = false
    )

    val contentfulStories = FeatureToggle(
        name = "jupiter.contentfulStories",
        description = "Enable contentful stories for front end apps",
        defaultValue = false
    )
    val choreReminderSettings = FeatureToggle(
        name = "jupiter.choreReminderSettings",
        description = "When toggled OFF hides the chore reminder notifications setting in the user preferences.",
        defaultValue = false
    )

    val expandChoresHistory = FeatureToggle(
        name = "jupiter.expandChoresHistory",
        description = "Android frontend toggle for expanding chore viewing history 31 days in the past and 31 days in the future. Note, iOS released this code without toggle in 4.26.0",
        defaultValue = false
    )

    val choresJobsAnnouncement = FeatureToggle(
        name = "jupiter.launchingChoresAndJobs",
        description = "Frontend feature toggle for displaying additional UI elements (i.e. fly ups) during launch period of split Chores (weekly) and Jobs (one-time).",
        defaultValue = false
    )

    /**
     * This is the only toggle with the earn_ underscore name style instead of a dotted jupiter
     * name, and the only one placed in optimizelyToggles.
     */
    val reuseChoreNewScreen = FeatureToggle(
        name = "earn_choresReuse",
        description = "Enabled new reuse screen for user",
        defaultValue = false
    )

    /**
     * Holds seven of the eight toggles, every one except reuseChoreNewScreen. A toggle declared
     * above is in neither list unless it is added here or to optimizelyToggles.
     */
    val unleashToggles = listOf(
        recommendedChildDashboard,
        recommendedChildAppDashboard,
        singleContentModule,
        contentfulStories,
        choreReminderSettings,
        expandChoresHistory,
        choresJobsAnnouncement
    )

    val optimizelyToggles = listOf(
        reuseChoreNewScreen
    )
}
