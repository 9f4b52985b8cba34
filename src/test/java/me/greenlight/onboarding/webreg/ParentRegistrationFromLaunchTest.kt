package me.greenlight.onboarding.webreg

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.Role
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ParentRegistrationFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a parent registers the family in the web registration, turns on notifications, takes the first-app-open tour and creates the kid's login`() {
        // Android 13 and later: a newly installed app may not notify until the person allows it.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val host = AppHost().launch()
        try {
            host.click(text(R.string.growth_educationalappopen_landing_page_cta_primary))
                .type(text(R.string.phone_number), "5550107777").click(text(R.string.next))
                .click(text(R.string.onboarding_select_role_parent_title))
            // The code's six boxes stand side by side.
            val boxes = listOf(R.id.editText_code_0, R.id.editText_code_1, R.id.editText_code_2, R.id.editText_code_3,
                R.id.editText_code_4, R.id.editText_code_5).map { host.activity.findViewById<View>(it) }
            assertTrue(boxes.all { it.isShown && it.width > 0 } && boxes.zipWithNext().all { (a, b) -> a.right <= b.left })
            // Its words above them, the disclaimer and "Send a new code" under them.
            val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
            assertTrue(host.readsInOrder(text(R.string.onboarding_confirm_code_info_text_phone_number), text(R.string.onboarding_confirm_code_disclaimer)) &&
                top(boxes[0]) < top(host.activity.findViewById(R.id.textView_otp_disclaimer)) && top(boxes[0]) < top(host.activity.findViewById(R.id.button_received)))
            host.typeCode(backend.families.outbox.last { it.to == "5550107777" }.code!!)
            // The registration's page (its web view and the bar over it) fills the screen under the toolbar.
            val page = host.activity.findViewById<View>(R.id.webView_registrationContainer).parent as View
            assertTrue(page.height > page.rootView.height / 2 && page.width == page.rootView.width)

            // The web registration's pages (the page's part: its forms and the script calls to the app's bridge).
            fun pageCalls(page: String, method: String) =
                host.pageCalls("android", method, Regex("android\\.$method\\('(.*)'\\)").find(page)!!.groupValues[1])
            pageCalls(host.submitPage("first_name=Robin&last_name=Lee&email=robin.lee%40family.test&password=Robin-Pass-1"), "setUserInfo")
            val robin = backend.families.people.single { it.user.email == "robin.lee@family.test" }
            val family = backend.families.familyOf(robin)
            assertTrue(host.submitPage("first_name=Kim&last_name=Lee&dob=2000-01-01").contains("Your child must be under 18"))
            assertEquals(listOf(robin), family.members)
            host.submitPage("first_name=Kim&last_name=Lee&dob=2014-05-01")
            host.submitPage("legal_first_name=Robin&legal_last_name=Lee&dob=1985-03-02&street_address=1+Main+St&city=Springfield&state=IL&postal_code=62701&ssn_last4=1234")
            host.submitPage("plan=core")
            host.submitPage("initial_amount=0")
            // The stand-in takes no payment: the order's charge is unpaid, and the family's plan is set by the test.
            assertTrue(host.submitPage("").contains("couldn&#39;t charge"))
            assertEquals(FamilyPlanType.UNKNOWN, family.plan)
            family.plan = FamilyPlanType.CORE
            pageCalls(host.submitPage(""), "registrationComplete")
            assertEquals(listOf("Kim"), family.members.filter { it.user.role == Role.CHILD }.map { it.user.firstName })
            assertEquals(NextRegisterStep.COMPLETE, robin.user.nextRegisterStep)

            // Registration complete: notifications, then the tour of the Core plan's features, which ends in the app's tabs.
            // Its message, what notifications tell, then the button that turns them on.
            assertTrue(host.texts().toString(), host.readsInOrder(app.getString(R.string.onboarding_registration_complete_message, "$4.99"),
                text(R.string.onboarding_registration_confirmation_enable_notifications_message_parent_approver),
                text(R.string.onboarding_registration_confirmation_enable_notifications_title)))
            host.click(text(R.string.onboarding_registration_confirmation_enable_notifications_title)).answerPermissions(true)
            assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
            assertTrue(host.seen.toString(), text(R.string.onboarding_first_app_open_welcome_title) in host.seen)
            assertTrue(host.texts().toString(), text(R.string.onboarding_first_app_open_begin_title) in host.texts())
            host.click(text(R.string.continue_button_text))
            assertTrue(host.texts().toString(), text(R.string.onboarding_first_app_open_features_title) in host.texts())
            // The Core plan's four features show their pictures.
            val features = listOf(R.id.imageView_standard_firstFeature, R.id.imageView_standard_secondFeature,
                R.id.imageView_standard_thirdFeature, R.id.imageView_standard_fourthFeature)
            assertTrue(features.all { host.activity.findViewById<View>(it).run { isShown && width > 0 && height > 0 } })
            host.click(text(R.string.continue_button_text)).settle()
            assertTrue(host.texts().toString(), "Home" in host.texts())
            assertTrue(robin.customActions.isEmpty())

            // Finishing the kid's setup (a link that the app handles): Kim is invited by a text to her phone to create her login,
            // after a number too short.
            val kim = family.children.single()
            host.launch("greenlightme://child-setup")
            // What a login of her own lets her do, then Next at the foot.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.finish_child_setup_info_reasons_title),
                text(R.string.finish_child_setup_info_first_reason), text(R.string.finish_child_setup_info_fourth_reason), text(R.string.next)))
            host.click(text(R.string.next))
                .click(text(R.string.setup_kid_login_invite_to_create_login_title))
                .type(text(R.string.settings_add_parent_phone_hint), "555010")
            assertTrue(host.texts().toString(), text(R.string.settings_enable_app_error_phone_invalid) in host.texts())
            host.type(text(R.string.settings_add_parent_phone_hint), "5550106666").click(text(R.string.next))
            assertTrue(host.texts().toString(), text(R.string.settings_invite_child_title) in host.texts())
            assertEquals("5550106666", kim.user.phoneNumber)
            assertTrue(backend.families.outbox.any { it.to == "5550106666" && it.link!!.endsWith("/invite/child/${kim.id}") })
            // The invitation that she sends on from here carries the link to get the app.
            host.installApp("com.example.messages", Intent.ACTION_SEND, "text/plain").click("Send an invitation")
            val shared = host.sent.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue(shared.toString(), shared!!.endsWith(text(R.string.settings_invite_child_share_url)))

            // Or she gets a login of her own; a taken username is refused.
            host.launch("greenlightme://child-setup").click(text(R.string.next))
                .click(text(R.string.setup_kid_login_create_their_login_title))
            // Title, username, then password, Next last.
            assertTrue(listOf(R.id.textView_createChildLogin_title, R.id.textInputLayout_createChildLogin_username,
                R.id.textInputLayout_createChildLogin_password, R.id.button_createChildLogin_next)
                .map { top(host.activity.findViewById(it)) }.zipWithNext().all { (a, b) -> a < b })
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.type(text(R.string.username), "samrivera").type(text(R.string.password), "Kim-Pass-12")
            assertTrue(host.texts().toString(), text(R.string.settings_enable_app_username_invalid) in host.texts())
            assertEquals(null, kim.user.username)
            host.type(text(R.string.username), "kimlee14").click(text(R.string.next))
            assertEquals("kimlee14" to "Kim-Pass-12", kim.user.username to kim.password)
            assertEquals(NextRegisterStep.COMPLETE, kim.user.nextRegisterStep)
            host.click(text(R.string.maybe_later))
            assertTrue(host.seen.toString(), app.getString(R.string.settings_manage_app_usage_info_saved, "Kim") in host.seen.map { it.trim() })
        } finally {
            host.close()
        }
    }
}
