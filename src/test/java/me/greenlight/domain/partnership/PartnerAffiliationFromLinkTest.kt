package me.greenlight.domain.partnership

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class PartnerAffiliationFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun `a partner's affiliation link opens the partner's plan change page, whose error shows, whose affiliation leads home and holds the family's plan`() {
        // The family is out of the SDUI plans page's experiment: its plans are the plan options, which know of partners.
        backend.toggles.optimizely["upgrades_sduiPlansPage"] = OptimizelyFeatureResponse(false, "off", emptyMap())
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://partner-enablement/affiliation?token=usb-4711").pageLoads()
        try {
            val page = host.webPage.orEmpty()
            assertTrue(page, page.startsWith("https://partner-web.example/") && "partnerToken=usb-4711" in page && "userToken=null" !in page)
            // The page tells of a code that it can't take: the app shows its words and stays on the page.
            host.pageCalls("android", "onError", "This promotion code has expired")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "This promotion code has expired" } && host.webPage == page)
            // The page affiliates the family with the partner (the partner's server, here the test's own call) and leads home.
            backend.families.families.first().affiliatedPartners += "GL4B_USB"
            host.pageCalls("android", "onNavigate", "greenlightme://home/dashboard")
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())
            // The plan now comes with the partner: the plan options refuse an upgrade with the partner's fly-up, and Core stays.
            host.click(text(R.string.cd_open_settings)).click(text(R.string.settings_parent_settings_account_subtitle))
                .click(text(R.string.plan_greenlight_starter_core))
            // Core's tile first, with its own fee (the app asks for Core as standard).
            assertTrue(host.texts().toString(), "\$4.99 a month" in host.texts())
            host.click("Infinity")
            // The taller Infinity tile shows whole, its buttons under its list.
            assertTrue(host.texts().toString(), host.readsInOrder("Greenlight Infinity", "Crash detection", "Upgrade now", "See plan details"))
            host.click("Max")
            // Max's tile: its label, name, words and price, then its list, then its buttons; then the page's help and cancel rows.
            assertTrue(host.texts().toString(), host.readsInOrder("Most popular", "Greenlight Max", "Everything in Core, plus investing for kids and protection perks.",
                "\$9.99 a month", "Crash detection", "Upgrade now", "See plan details", "Need help?", "Cancel my subscription"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Upgrade now")
            assertTrue(host.texts().toString(), host.texts().any { "comes with your U.S. Bank account" in it })
            assertTrue(host.texts().toString(), host.readsInOrder(host.texts().first { "comes with your U.S. Bank account" in it }, "Contact support", "Close"))
            assertEquals(FamilyPlanType.CORE, backend.families.families.first().plan)
            // On a Select plan (set here, as the partner's server would) the plan options show four plans: a link to Max
            // opens them on Max's tile, not Core's.
            backend.families.families.first().plan = FamilyPlanType.SELECT
            host.click("Close").back().launch("greenlightme://pricingplan-max")
            assertTrue(host.texts().toString(), text(R.string.plan_tile_max_title) in host.texts() && text(R.string.plan_tile_core_title) !in host.texts())
        } finally {
            host.close()
        }
    }
}
