package me.greenlight.settings.parent.funding.autofunding.unified

import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AutoFundingFromLinkTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat turns on auto-funding of the allowance from her preferred bank, after backing out once, and a monthly wallet reload`() {
        val family = backend.families.families.first()
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://autofunding")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Auto-funding", "Allowance", "First Community Bank (6789)")))
            // The page reads from its source down to the wallet's reloads and then the options, nothing drawn over another.
            assertTrue(host.texts().toString(), host.readsInOrder("First Community Bank (6789)", "Monthly reload", "Allowance") && host.overlaps().isEmpty())
            // The funding source row opens the sheet of sources: its title, then the family's banks and card; the same bank is kept.
            host.click("First Community Bank (6789)")
            assertTrue(host.readsInOrder("Choose a funding source", "First Community Bank (6789)", "Mesa Credit Union (2468)", "VISA (4242)"))
            host.click("First Community Bank (6789)")

            host.click("Allowance").click("Cancel")
            assertEquals(false, family.autoFundingPreferences["ALLOWANCE"])
            host.click("Allowance")
            assertTrue(host.texts().toString(), "Turn on auto-funding for Allowance?" in host.texts())
            // The dialog reads from its question down to its buttons.
            assertTrue(host.readsInOrder("Turn on auto-funding for Allowance?", "We'll add the money it needs to your wallet from your funding source.", "Turn on", "Cancel"))
            host.click("Turn on")
            assertEquals(mapOf("ALLOWANCE" to true, "RECURRING_INVESTMENT_FOR_KIDS" to false), family.autoFundingPreferences)

            // The wallet's monthly reload: set up with an amount of nothing, the server refuses it; then $35.00.
            host.click("Monthly reload").click("Turn on")
            // Its page reads from its title to Save, the amount's field across the page between them.
            assertTrue(host.readsInOrder("Parent wallet", "Save") && host.overlaps().isEmpty())
            assertTrue(host.activity.findViewById<View>(R.id.basicEditText_amount).let { it.width > it.rootView.width * 3 / 4 })
            host.type("Amount to add", "0").click("Save")
            assertTrue(host.seen.toString(), host.seen.any { "Enter an amount to add" in it })
            assertTrue(family.autoPays.isEmpty())
            host.type("Amount to add", "3500").click("Save")
            assertTrue(host.texts().toString(), "Add $35.00 on the first of each month" in host.texts())
            assertEquals(listOf(Triple("autofill", true, "35.00")), family.autoPays.map { Triple(it.type, it.isEnabled, it.amount.setScale(2).toString()) })
        } finally {
            host.close()
        }
    }
}
