package me.greenlight.safety.placealerts

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PlaceAlertFromSafetySettingsTest {

    // Place alerts on for this test only: with them on, the hub's settings open the feature settings.
    private val backend = Backend.seeded().startHttps().apply {
        toggles.optimizely["safety_place_alerts"] = OptimizelyFeatureResponse(true, "on", emptyMap())
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent renames the family's school, is told when Alex arrives there, then deletes it`() {
        val family = backend.families.families.single()
        family.plan = FamilyPlanType.INFINITY
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").tapTagged("safetyHub:settings-button")
                .click("Place alerts").click("🏫 Lincoln High")
            // A place without a name is not saved.
            host.type("Lincoln High", "").click("Save")
            assertTrue(host.texts().toString(), "Name is required" in host.texts())
            assertEquals("Lincoln High", family.placeAlerts.single().name)

            host.type("Enter place name", "Oak Street School").check("Alex").click("Save")
            assertTrue(host.texts().toString(), "🏫 Oak Street School" in host.texts())
            val place = family.placeAlerts.single()
            assertEquals("Oak Street School", place.name)
            assertEquals(true, place.membersSubscribed.single { it.name == "Alex" }.subscribedActions.arrives)

            host.click("🏫 Oak Street School").click("Delete place").click("Delete")
            assertTrue(host.texts().toString(), "🏫 Add school" in host.texts())
            assertTrue(family.placeAlerts.isEmpty())
        } finally {
            host.close()
        }
    }
}
