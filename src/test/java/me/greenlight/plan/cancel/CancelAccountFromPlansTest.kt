package me.greenlight.plan.cancel

import backend.Backend
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import me.greenlight.platform.core.data.NextRegisterStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class CancelAccountFromPlansTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a parent turns down the free months, then takes them from the confirmation, then closes the account from the plan's page`() {
        val family = backend.families.families.first()
        val host = AppHost().launch()
        fun closeAccountFromPlan(checkPage: Boolean = false) = host.click(text(R.string.cd_open_settings)).click(text(R.string.settings_parent_settings_account_subtitle))
            .click(text(R.string.plan_greenlight_starter_core)).click("Core").scrollTo("Close your account").click("Close your account")
            // The money goals page: its title and words above Keep my plan, then Continue with cancellation.
            .also { if (checkPage) assertTrue(it.texts().toString(), it.readsInOrder(text(R.string.plan_financial_goals_title),
                text(R.string.plan_financial_goals_subtitle), text(R.string.plan_keep_my_plan), text(R.string.plan_continue_with_cancellation))) }
            .click(text(R.string.plan_continue_with_cancellation))
        try {
            host.signIn("patrivera", "Parent-Pass-1")
            closeAccountFromPlan(checkPage = true)
            // Going on without a reason does nothing; security issues offer support (its words and both its buttons), which
            // the parent turns down, then she takes the free months from the confirmation (with its buttons, and no words of a
            // family credit card, which she hasn't).
            host.click(text(R.string.continue_button_text))
            assertTrue(host.texts().toString(), text(R.string.plan_cancel_account_reasons_title) in host.texts())
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_cancel_account_reasons_title), text(R.string.continue_button_text)))
            // Another product: its dropdown asks to select one, and the sheet lists the products from its title down.
            host.click("I found another product to use").click(text(R.string.plan_select_one))
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_select_one), "Bank(Chase, BoA, Capital One, etc.)", "Cash App", "Venmo", "Other"))
            host.click("Cash App")
            assertTrue(host.texts().toString(), "Cash App" in host.texts() && text(R.string.plan_select_one) !in host.texts())
            // Going on with it offers the free months, their words above both buttons; the parent goes back.
            host.click(text(R.string.continue_button_text))
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_stay_and_get), text(R.string.plan__3_months_free),
                text(R.string.plan_free_months_subtitle_no_longer_uses_app_another_product), text(R.string.plan_free_months_start_for_free),
                text(R.string.plan_no_thanks_close_account)) && host.overlaps().isEmpty())
            host.back().click(text(R.string.plan_continue_with_cancellation))
            // Venmo instead: its own page, its words and both its buttons.
            host.click("I found another product to use").click(text(R.string.plan_select_one)).click("Venmo").click(text(R.string.continue_button_text))
            assertTrue(host.texts().toString(), listOf(text(R.string.plan_venmo_cancel_title), text(R.string.plan_3_months_free),
                text(R.string.plan_venmo_cancel_subtitle), text(R.string.plan_gl_over_venmo_ft_1), text(R.string.plan_gl_over_venmo_ft_4),
                text(R.string.plan_venmo_disclaimer), text(R.string.plan_claims_3_months), text(R.string.plan_no_thanks_close_account))
                .all { it in host.texts() } && host.texts().none { it.startsWith("Plan ") })
            host.back()
            host.click("Security issues").click(text(R.string.continue_button_text))
            assertTrue(host.texts().toString(), listOf("Your safety is our top priority", "Contact support", text(R.string.plan_no_thanks_close_account))
                .all { it in host.texts() } && host.texts().none { it.startsWith("Plan ") })
            host.click(text(R.string.plan_no_thanks_close_account))
            assertTrue(host.texts().toString(), text(R.string.plan_cancel_my_account) in host.texts() &&
                text(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_1) !in host.texts())
            // What market value is: its sheet, from the money's line.
            host.click(text(R.string.plan_market_value_fly_up_title))
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_market_value_fly_up_title), text(R.string.plan_market_value_fly_up_subtitle), text(R.string.close)))
            host.click(text(R.string.close))
            host.click(text(R.string.plan_free_months_start_for_free))
            // Thanks for staying!: its card above Done, nothing drawn over another.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.plan_save_account_title), text(R.string.done)) &&
                host.overlaps().isEmpty())
            assertEquals(3 to null, family.freeMonths to family.closed)

            // With the free months taken, a second try goes from the reasons straight to the confirmation, and closes the account.
            host.click(text(R.string.done))
            closeAccountFromPlan().click("Other").click(text(R.string.continue_button_text))
                .click(text(R.string.plan_cancel_my_account)).click(text(R.string.plan_cancel_account_confirmation_right_action))
            assertEquals("misc" to "", family.closed)
            assertTrue(family.members.all { it.user.nextRegisterStep == NextRegisterStep.DEACTIVATED })
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.onboarding_dialog_reactivate_account_title_deactivated_account),
                text(R.string.onboarding_reactivate_account_great_news), text(R.string.onboarding_reactivate_account_ready_to),
                text(R.string.onboarding_reactivate_account_body), text(R.string.onboarding_reactivate_account_button),
                text(R.string.onboarding_view_your_tax_documents), text(R.string.onboarding_contact_support)) && host.overlaps().isEmpty())
        } finally {
            host.close()
        }
    }
}
