package me.greenlight.domain.partnership

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PartnerAffiliationFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a partner's affiliation link opens the partner's plan change page, whose error shows and whose way back leads home`() {
        // The partner plan change is an experiment that the family is in: the toggles come with the signed-in start.
        backend.toggles.optimizely["tenureduser_partnership_plan_change"] = OptimizelyFeatureResponse(true, "on", emptyMap())
        AppHost().launch().signIn("patrivera", "Parent-Pass-1").close()
        val host = AppHost().launch("greenlightme://partner-enablement/affiliation?token=usb-4711").pageLoads()
        try {
            val page = host.webPage.orEmpty()
            assertTrue(page, page.startsWith("https://partner-web.example/") && "partnerToken=usb-4711" in page && "userToken=null" !in page)
            // The page tells of a code that it can't take: the app shows its words and stays on the page.
            host.pageCalls("android", "onError", "This promotion code has expired")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "This promotion code has expired" } && host.webPage == page)
            host.pageCalls("android", "onNavigate", "greenlightme://home/dashboard")
            assertTrue(host.texts().toString(), "Parent Wallet" in host.texts())
        } finally {
            host.close()
        }
    }
}
