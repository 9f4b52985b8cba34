package me.greenlight.credit

import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditApplyFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent applies for the family credit card with her address, housing cost and income, accepts its terms and its offer`() {
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit_application_prompt")
            assertTrue(host.texts().toString(), "What's in it for you" in host.texts() && "19.99-29.99%" in host.texts())

            // Her details come from her account; a ZIP code of three digits is refused and nothing is sent.
            host.click("Apply now")
            assertTrue(host.texts().toString(), "Pat Rivera" in host.texts() && "pat.rivera@family.test" in host.texts())
            host.type("Street address", "12 Elm St")
            // A suggested address reads its street, then its city and state under it.
            val street = host.activity.findViewById<View>(R.id.textView_autocomplete_streetAddress)
            val cityState = host.activity.findViewById<View>(R.id.textView_autocomplete_city_state)
            val streetAt = IntArray(2).also { street.getLocationOnScreen(it) }
            val cityStateAt = IntArray(2).also { cityState.getLocationOnScreen(it) }
            assertTrue("${streetAt[1]} ${cityStateAt[1]}", street.isShown && streetAt[1] + street.height <= cityStateAt[1])
            host.type("City", "Springfield").type("State", "IL").type("ZIP code", "627").click("Next")
            assertTrue(host.texts().toString(), "Enter a valid ZIP code" in host.texts())
            val family = backend.families.families.single { it.uid == "family-1" }
            assertNull(family.creditApplication!!.mailingAddress)
            host.type("ZIP code", "62701").click("Next")
            assertEquals("62701", family.creditApplication!!.mailingAddress!!.postalCode)

            // Amounts are typed in cents, as the currency fields take them; the housing step says which amount.
            assertTrue(host.texts().toString(), "Only put the amount you pay each month." in host.texts())
            // Its field spans the screen inside the margins, as the other fields of the app do.
            val field = host.activity.findViewById<View>(R.id.basicEditText_housingCost).findViewById<View>(R.id.textInputEditText)
            val at = IntArray(2).also { field.getLocationOnScreen(it) }
            assertTrue("${at[0]} ${field.width}", at[0] > 0 && field.width > host.activity.window.decorView.width / 2)
            host.type("Monthly housing cost", "120000").click("Next")
            host.click("Select an option").click("Employed").type("Yearly income", "8500000").click("Next")
            val application = family.creditApplication!!
            assertEquals(1200.0, application.monthlyHousingCost!!, 0.0)
            assertEquals(85000.0, application.yearlyIncome!!, 0.0)
            assertEquals("employed", application.employmentStatus)

            // The card's terms, one PDF page each from the stand-in, then the submission: her housing takes under 40% of
            // her income, so she is approved, and accepting the offer accepts its terms.
            host.click("Next")
            assertTrue(host.texts().toString(), "Document 1 of 2" in host.texts())
            host.click("Agree and continue").click("Agree and continue").click("Submit application")
            assertTrue(host.texts().toString(), "You're approved!" in host.texts() && "$5,000" in host.texts())
            // The offer: the credit limit over the card's terms, the button under them.
            assertTrue(host.readsInOrder("You're approved!", "Credit limit", "$5,000", "Annual fee", "Accept offer"))
            assertEquals("approved_by_processor", family.creditApplication!!.latestStatus!!.name)
            host.click("Accept offer")
            assertEquals("accepted_by_customer", family.creditApplication!!.latestStatus!!.name)
            assertEquals(5000.0, family.creditAccount!!.creditLimit!!, 0.0)
        } finally {
            host.close()
        }
    }
}
