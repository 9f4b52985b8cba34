package me.greenlight.settings.parent.approver

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.user.Role
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AddApproverFromFamilySettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat adds Jordan as a second guardian from her family settings, after the form's own checks, then removes him`() {
        val family = backend.families.families.first()
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
            .click(app.getString(R.string.cd_open_settings)).click("Family").click("Add a parent")
        try {
            // What a guardian can do: the screen's row opens its sheet, which reads from its title down to Close.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Add from your contacts", "Or add their details")))
            host.click("What can this person do?")
            assertTrue(host.texts().toString(), host.readsInOrder("What can this person do?", "A parent you add can do for your kids what you do:",
                "Approve purchases and requests", "Set up chores and allowance", "Send money to your kids", "Close"))
            host.click("Close")

            // Send invite waits for the permission, which waits for a whole mobile number; the names are still checked.
            host.type("Their mobile number", "5550107777").click("I have their permission to add them to our family account").click("Send invite")
            assertTrue(host.texts().toString(), "Enter a first name" in host.texts() && "Enter a last name" in host.texts())
            assertEquals(3, family.members.size)

            // His name and number come from her contacts.
            host.contacts(Triple("Dana", "Cruz", "5550104444"), Triple("Jordan", "Lee", "5550107777"))
                .click("Add from your contacts").answerPermissions(allow = true).pickContact(2)
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Contact details added" })
            host.click("Send invite")
            assertTrue(host.texts().toString(), "Add Jordan to your family?" in host.texts())
            host.click("OK")
            assertTrue(host.texts().toString(), "Jordan Lee" in host.texts() && "Pat Rivera" in host.texts())
            val jordan = family.members.single { it.user.firstName == "Jordan" }
            assertEquals(listOf(Role.APPROVER, "5550107777"), listOf(jordan.user.role, jordan.user.phoneNumber))
            assertTrue(backend.families.outbox.any { it.to == "5550107777" })
            // At the app's next start her family still lists him, as the server now holds him: no second one to add.
            host.launch().click(app.getString(R.string.cd_open_settings)).click("Family")
            assertTrue(host.texts().toString(), "Jordan Lee" in host.texts() && "Add a parent" !in host.texts())

            host.click("Jordan Lee").click("Cancel")
            assertTrue(host.texts().toString(), "Jordan Lee" in host.texts() && jordan in family.members)
            host.click("Jordan Lee").click("Remove")
            assertTrue(host.seen.toString(), host.seen.any { it.trim() == "Jordan was removed from your family" } && "Jordan Lee" !in host.texts())
            assertTrue(jordan !in family.members)
        } finally {
            host.close()
        }
    }
}
