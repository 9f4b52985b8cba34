package me.greenlight.credit.familyspending

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CreditFamilySpendingFromHomeTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent sees her child's spending on the credit card and lowers the child's spend limit, one over the credit limit refused`() {
        // Lena's account (family.json): Mia is on her card with a $200 monthly spend limit.
        val family = backend.families.families.single { it.uid == "family-2" }
        val host = AppHost().launch()
        try {
            host.signIn("lenaortiz", "Lena-Pass-4").launch("greenlightme://credit-home")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Family spending", "You", "****3301")))
            // Each row: the name over its card.
            assertTrue(host.readsInOrder("Family spending", "You", "****3301", "Mia", "****3302"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.click("Family spending")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Authorized users", "Mia", "$200")))
            host.click("$200").type("Spend limit amount", "6000")
            assertTrue(host.texts().toString(), "The spend limit can't be more than your credit limit" in host.texts())
            assertEquals(200.0, family.creditUsers.single().velocityControl!!.spendLimit, 0.0)
            host.type("Spend limit amount", "150").click("Save")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Authorized users", "Mia", "$150")))
            assertEquals(150.0, family.creditUsers.single().velocityControl!!.spendLimit, 0.0)
        } finally {
            host.close()
        }
    }
}
