package me.greenlight.safety.placealerts

import android.Manifest
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PlaceAlertFromSafetySettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent renames the family's school, is told when Alex arrives there, deletes it, then adds a place found by its address, not told when Sam leaves it`() {
        val family = backend.families.families.first()
        family.plan = FamilyPlanType.INFINITY
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click("Safety").tapTagged("safetyHub:settings-button")
                .click("Place alerts").click("🏫 Lincoln High")
            // A place without a name is not saved.
            host.type("Lincoln High", "").click("Save")
            assertTrue(host.texts().toString(), "Name is required" in host.texts())
            assertEquals("Lincoln High", family.placeAlerts.single().name)
            // A name over 25 characters is not taken, so it is not saved either.
            host.type("Enter place name", "Oak Street School of the Arts").click("Save")
            assertEquals("Lincoln High", family.placeAlerts.single().name)

            host.type("Enter place name", "Oak Street School").check("Alex").click("Save")
            assertTrue(host.texts().toString(), "🏫 Oak Street School" in host.texts())
            val place = family.placeAlerts.single()
            assertEquals("Oak Street School", place.name)
            assertEquals(true, place.membersSubscribed.single { it.name == "Alex" }.subscribedActions.arrives)
            // A new radius for the place is saved with it.
            host.click("🏫 Oak Street School").click("Edit Location").slideTo(500f).click("Next").click("Save")
            assertEquals(500.0, family.placeAlerts.single().geofence.radius, 0.0)

            host.click("🏫 Oak Street School").click("Delete place").click("Delete")
            assertTrue(host.texts().toString(), "🏫 Add school" in host.texts())
            assertTrue(family.placeAlerts.isEmpty())

            // A new place: Sam's last visit shows among the recent ones; the address found by Radar's search, its radius set.
            host.click("Add a new place")
            assertTrue(host.texts().toString(), "Recent visits" in host.texts() && "350 5th Ave" in host.texts())
            // Location refused once, not for good: the current location explains and asks for it again.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
            host.click("Use current location")
            assertTrue(host.texts().toString(), "The app uses your location to find places near you." in host.texts())
            host.click("Cancel")
            host.type("Add a new place", "Maple").click("14 Maple Street").slideTo(500f)
            assertTrue(host.texts().toString(), "500 ft" in host.texts())
            host.click("Next").type("14 Maple Street", "Grandma's house").check("Leaves").click("Save")
            assertTrue(host.seen.toString(), host.seen.any { "Grandma's house added" in it } && "➕ Grandma's house" in host.texts())
            val added = family.placeAlerts.single()
            assertEquals("14 Maple Street", added.address.line1)
            assertEquals(500.0, added.geofence.radius, 0.0)
            assertEquals(true, added.membersSubscribed.single { it.userId == "1003" }.subscribedActions.arrives)
            assertEquals(false, added.membersSubscribed.single { it.userId == "1002" }.subscribedActions.leaves)
        } finally {
            host.close()
        }
    }
}
