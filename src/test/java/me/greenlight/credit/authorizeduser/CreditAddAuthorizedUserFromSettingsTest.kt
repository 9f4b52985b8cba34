package me.greenlight.credit.authorizeduser

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponseDTO
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.core.data.credit.card.CreditCardResponseDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

@RunWith(AppTestRunner::class)
class CreditAddAuthorizedUserFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a parent adds her child to the credit card with a spend limit, one over the credit limit refused`() {
        // Credit is on and the family picker's own toggle is off, so the picker opens straight away.
        backend.toggles.unleash["credit.enableCredit"] = true
        val family = backend.families.families.single { it.uid == "family-1" }
        val gson = backend.families.gson
        family.creditAccount = gson.fromJson(
            """{"status":"active","currentBalance":0,"creditLimit":5000,"features":{"cards.management":true,"accounts.authorizedUsers":true}}""",
            CreditAccountSummaryResponseDTO::class.java,
        )
        family.creditCard = gson.fromJson("""{"id":"card-1","state":"active","lastFour":"1001","userId":"1001"}""", CreditCardResponseDTO::class.java)
        val sam = family.members.single { it.user.id == 1002 }
        sam.user = sam.user.copy(dob = LocalDate.of(2012, 5, 4))
        val host = AppHost().launch()
        try {
            host.signIn("patrivera", "Parent-Pass-1").launch("greenlightme://credit-home")
                .click("Card settings").click("Add an authorized user").click("Sam")
            host.type("Spend limit amount", "6000")
            assertTrue(host.texts().toString(), "The spend limit can't be more than your credit limit" in host.texts())
            assertTrue(family.creditUsers.isEmpty())
            // Full access instead would let Sam spend up to the whole credit limit; she goes back and sets one.
            host.click("Allow full access instead")
            assertTrue(host.texts().toString(), "They can spend up to your full credit limit of $5000." in host.texts())
            host.back()
            host.type("Spend limit amount", "200").click("Next")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Check their details", "Sam", "Rivera", "05/04/2012", "Springfield, IL, 62701", "$200")))
            host.click("Add authorized user")
            assertTrue(host.texts().toString(), "Sam is on your card" in host.texts())
            val added = family.creditUsers.single()
            assertEquals(1002, added.glUserId)
            assertEquals(CreditRole.AUTHORIZED_CHILD, added.creditRole)
            assertEquals(200.0, added.velocityControl!!.spendLimit, 0.0)
            assertTrue(added.velocityControl!!.active)
        } finally {
            host.close()
        }
    }
}
