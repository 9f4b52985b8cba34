package me.greenlight.onboarding.registration.fund

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RegistrationFundingFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a registering parent links a bank through the app's bank link and funds the account with the order`() {
        val host = AppHost().launch()
        try {
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_primary))
                .type(text(R.string.phone_number), "5550108888").click(text(R.string.next))
                .click(text(R.string.onboarding_select_role_parent_title))
                .typeCode(backend.families.outbox.last { it.to == "5550108888" }.code!!)
            // The web registration's pages up to the initial funding (the page's part: its forms and its calls of the app's bridge).
            val account = host.submitPage("first_name=Robin&last_name=Lee&email=robin.lee%40family.test&password=Robin-Pass-1")
            host.pageCalls("android", "setUserInfo", Regex("android\\.setUserInfo\\('(.*)'\\)").find(account)!!.groupValues[1])
            host.submitPage("first_name=Kim&last_name=Lee&dob=2014-05-01")
            host.submitPage("legal_first_name=Robin&legal_last_name=Lee&dob=1985-03-02&street_address=1+Main+St&city=Springfield&state=IL&postal_code=62701&ssn_last4=1234")
            val funding = host.submitPage("plan=core")
            val family = backend.families.familyOf(backend.families.people.single { it.user.email == "robin.lee@family.test" })

            // Money without a linked bank is refused; the page's button opens the app's bank link, which links one at once.
            assertTrue(host.submitPage("initial_amount=25").contains("Link a bank account or debit card to add money"))
            assertTrue(funding.contains("android.launchNativePlaidFlow()"))
            host.pageCalls("android", "launchNativePlaidFlow")
            assertEquals(listOf(true), family.achAccounts.map { it.isInstant })
            assertTrue(host.submitPage("initial_amount=25").contains("Confirm your order"))

            // The order (its charge set by the test: the stand-in takes no payment) loads the amount from the bank.
            family.plan = FamilyPlanType.CORE
            val order = host.submitPage("")
            host.pageCalls("android", "registrationComplete", Regex("android\\.registrationComplete\\('(.*)'\\)").find(order)!!.groupValues[1])
            assertEquals(listOf(BigDecimal("25")), family.walletLoads.map { it.amount })
            assertTrue(host.texts().toString(), app.getString(R.string.onboarding_registration_complete_message, "$4.99") in host.texts())
        } finally {
            host.close()
        }
    }
}
