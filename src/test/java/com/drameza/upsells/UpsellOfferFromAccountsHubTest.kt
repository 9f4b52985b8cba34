package com.drameza.upsells

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UpsellOfferFromAccountsHubTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the accounts hub offers a family below the top plan the plans, and the offer dismissed stays gone, one dismissed while offline stays`() {
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
        try {
            host.click("Accounts")
            assertTrue(host.texts().toString(), "Get more with a bigger plan" in host.texts())
            host.click("Upgrade")
            assertTrue(host.texts().toString(), "Infinity" in host.texts())
            host.back()

            backend.stop()
            host.click("Dismiss the offer")
            backend.startHttps()
            assertEquals(emptySet<String>(), backend.families.families.first().dismissedUpsells)
            host.click("Home").click("Accounts")
            assertTrue(host.texts().toString(), "Get more with a bigger plan" in host.texts())

            host.click("Dismiss the offer")
            assertFalse(host.texts().toString(), "Get more with a bigger plan" in host.texts())
            assertEquals(setOf("upsell-accounts_hub"), backend.families.families.first().dismissedUpsells)
            assertEquals(FamilyPlanType.CORE, backend.families.families.first().plan)
            host.click("Home").click("Accounts")
            assertFalse(host.texts().toString(), "Get more with a bigger plan" in host.texts())
        } finally {
            host.close()
        }
    }
}
