package me.greenlight.settings.parent.family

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
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FamilySettingsFromSettingsTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Pat's family settings list her family, and she adds Kim after the form's own checks`() {
        val family = backend.families.families.first()
        val app = RuntimeEnvironment.getApplication()
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1")
            .click(app.getString(R.string.cd_open_settings)).click("Family")
        try {
            assertTrue(host.texts().toString(), listOf("Pat Rivera", "Sam Rivera", "Alex Rivera", "Add a child").all { it in host.texts() })
            // Each row: its initials at the start, the name over its number beside them.
            assertTrue(host.texts().toString(), host.readsInOrder("Family", "Pat Rivera", "(555) 010-1234", "Add a parent", "Sam Rivera", "Alex Rivera", "Add a child")
                && host.overlaps().isEmpty())

            // The form's title reads as its button does: the button is tapped by its id.
            val addChild = { host.activity.findViewById<View>(R.id.button_addChild).performClick(); host.settle() }
            host.click("Add a child")
            addChild()
            assertTrue(host.texts().toString(), host.readsInOrder("Add a child", "Add from your contacts", "Or add their details", "Enter a first name",
                "Enter your child's birthday", "Gender", "My kid doesn't have a phone", "Child's login",
                "By adding a child, you agree to our Children's Privacy Policy") && host.overlaps().isEmpty())
            assertEquals(3, family.members.size)
            // A kid without a phone has no phone number to give: its field goes, and comes back.
            host.click("My kid doesn't have a phone")
            assertTrue(host.texts().toString(), "Child's phone number" !in host.texts())
            host.click("My kid doesn't have a phone")
            assertTrue(host.texts().toString(), "Child's phone number" in host.texts())

            host.type("Child's first name", "Kim").type("Child's last name", "Rivera").type("Date of birth", "05/01/2015")
                .type("Username", "kimrivera").type("Password", "Kim-Pass-123").type("Child's phone number", "5550109999")
                .click("Gender")
            // The pronouns' sheet shows its rows under its question, each with room.
            assertTrue(host.texts().toString(), host.readsInOrder("Which pronouns does your child use?", "She/her", "He/him", "They/them"))
            host.click("She/her")
            // The login's info icon opens a sheet that tells what the username and password are for.
            host.click("About your child's login")
            assertTrue(host.texts().toString(), host.readsInOrder("About your child's login",
                "Your child signs in to the app with this username and password. You can change them later in their settings.", "Got it"))
            host.click("Got it")
            addChild()
            assertTrue(host.texts().toString(), host.readsInOrder("Invite your kid to the app", "Username", "kimrivera", "Password", "Kim-Pass-123",
                "Kim's card is on its way", "Send an invitation", "Maybe later") && host.overlaps().isEmpty())
            val kim = family.children.single { it.user.firstName == "Kim" }
            assertEquals(listOf("kimrivera", "2015-05-01", "Kim-Pass-123", "female"), listOf(kim.user.username, kim.user.dob.toString(), kim.password, kim.user.gender.toString()))
            // Invited later: her family's list has her at once.
            host.click("Maybe later")
            assertTrue(host.texts().toString(), host.readsInOrder("Family", "Pat Rivera", "Sam Rivera", "Alex Rivera", "Kim Rivera", "Add a child"))
        } finally {
            host.close()
        }
    }
}
