package me.greenlight.upgrades.plansdashboard

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class PlansFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a parent compares the plans, an upgrade is an unpaid charge, a downgrade waits for the next bill until it is cancelled, and Infinity's switch to Core is offered Max first`() {
        val family = backend.families.families.first()
        // The downgrade's retention flow is on (the test's own call).
        backend.toggles.optimizely["plans_downgrade_flow_three"] = OptimizelyFeatureResponse(true, "variation_1", emptyMap())
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").click(text(R.string.cd_open_settings))
                .click(text(R.string.settings_parent_settings_account_subtitle)).click(text(R.string.plan_greenlight_starter_core))
            val plans = host.texts()
            assertTrue(plans.toString(), listOf("Core", "Max", "Infinity", "$9.99 a month", "Investing for kids").all { it in plans })

            // Upgrading to Max asks first; the stand-in takes no payment, so the charge is refused and Core stays.
            host.click("Max").click("Upgrade to Max").click("Upgrade")
            assertTrue(host.seen.toString(), host.seen.any { "We couldn't charge the Max plan" in it })
            assertEquals(FamilyPlanType.CORE, family.plan)

            // With the family on Max (the test's own call), the account and the plans page show it.
            family.plan = FamilyPlanType.MAX
            host.back()
            assertTrue(host.texts().toString(), text(R.string.plan_greenlight_max) in host.texts())
            host.click(text(R.string.plan_greenlight_max)).click("Max")
            assertFalse(host.texts().toString(), "Upgrade to Max" in host.texts())
            // Downgrading to Core: what the family would lose, and why (a reason is required); Core then waits for the next bill.
            host.click("Core").click("Switch to Core").click(text(R.string.plan_downgrade_plan_to_core)).click(text(R.string.next))
            assertTrue(host.seen.toString(), host.seen.any { text(R.string.plan_empty_downgrade_reason_error_message) in it })
            assertEquals(null, family.pendingPlan)
            host.click(text(R.string.plan_downgrade_first_reason)).click(text(R.string.next))
            assertEquals(FamilyPlanType.CORE to FamilyPlanType.MAX, family.pendingPlan to family.plan)

            // The pending change is cancelled from the plans page: Max stays.
            host.click(text(R.string.cd_open_settings)).click(text(R.string.settings_parent_settings_account_subtitle))
                .click(text(R.string.plan_greenlight_max)).click("Core").click("Cancel plan change").click("Keep Max")
            assertTrue(host.seen.toString(), host.seen.any { "Plan change has been canceled" in it })
            assertEquals(null, family.pendingPlan)

            // On Infinity (the test's own call), Core is offered Max first: what Infinity gives up, then the Core retention offer,
            // Core and Max side by side feature by feature; Max taken instead comes with the next bill, as the done page tells.
            family.plan = FamilyPlanType.INFINITY
            host.back().click(text(R.string.plan_greenlight_infinity)).click("Core").click("Switch to Core").tapLink("Learn more")
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_market_value_fly_up_title), text(R.string.plan_market_value_fly_up_subtitle), text(R.string.close)))
            host.click(text(R.string.close)).click(text(R.string.plan_downgrade_plan_to_core))
            val offer = host.texts()
            assertTrue(offer.toString(), listOf("Before you switch to Core", "Investing for kids", "Identity theft protection", "Core", "Limited",
                "Core rate", "Max", "Max rate", "Switch to Max", "Switch to Core").all { it in offer })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click(text(R.string.plan_switch_to_greenlight_max))
            assertEquals(FamilyPlanType.MAX to FamilyPlanType.INFINITY, family.pendingPlan to family.plan)
            assertTrue(host.texts().toString(), listOf("All done", "Family location sharing", "SOS alerts").all { it in host.texts() } &&
                host.texts().any { it.startsWith("You keep ") } && host.texts().any { it.startsWith("Your next bill") })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
        } finally {
            host.close()
        }
    }
}
