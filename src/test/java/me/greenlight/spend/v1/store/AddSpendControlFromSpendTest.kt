package me.greenlight.spend.v1.store

import backend.Backend
import java.math.BigDecimal
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AddSpendControlFromSpendTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat adds a Cornerstone Cafe control to Sam's spending by its name, and the store that has one already isn't offered`() {
        val family = backend.families.familyOf(backend.families.personWithCredentials("patrivera")!!)
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://spend/dashboard?child_id=1002")
            host.click("Add a spend control").type("Search for a store", "Corner")
            assertTrue(host.texts().toString(), "Cornerstone Cafe" in host.texts())
            assertFalse(host.texts().toString(), "Corner Books" in host.texts())

            host.click("Cornerstone Cafe").click("Add store")
            // The confirmation waits for the "Adding…" message to time out (2.75 s of the clock); on a loaded machine it
            // comes after the click has settled, and a settle may end still before it.
            repeat(2) { if (host.seen.none { "Cornerstone Cafe added" in it }) host.settle() }
            assertTrue(host.seen.toString(), host.seen.any { "Cornerstone Cafe added" in it })
            val added = family.spendControls.last()
            assertEquals(listOf("Cornerstone Cafe", "Cornerstone Cafe"), listOf(added.title, added.merchantName))
            assertEquals(BigDecimal.ZERO, added.balance)
            assertTrue(host.texts().toString(), listOf("2 set", "Cornerstone Cafe", "\$0.00").all { it in host.texts() })
        } finally {
            host.close()
        }
    }
}
