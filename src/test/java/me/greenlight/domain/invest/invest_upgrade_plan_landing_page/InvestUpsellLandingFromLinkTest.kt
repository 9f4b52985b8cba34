package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import backend.Backend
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
class InvestUpsellLandingFromLinkTest {

    /** Parent Invest 2.0 on: with it, a family on a plan without investing gets the invest lite screens (the plan-based toggles). */
    private val backend = Backend.seeded().startHttps().apply { toggles.unleash["invest.ParentInvest2.0"] = true }

    @After
    fun stopServer() = backend.stop()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun `a parent on Core opens the invest upsell landing page from its link and goes on to the plans`() {
        val host = AppHost().launch().signIn("patrivera", "Parent-Pass-1").launch("greenlightme://invest_upgrade_plan_landing")
        try {
            // Its words first, See plans with investing at the end, nothing drawn over another.
            assertTrue(host.texts().toString(), host.readsInOrder(text(R.string.invest_upgrade_to_get_started),
                text(R.string.parent_invest_learn_more_title), text(R.string.plan_details_max_flexible_title),
                text(R.string.invest_upgrade_plan_options)) && host.overlaps().isEmpty())
            host.click(text(R.string.invest_upgrade_plan_options))
            assertTrue(host.texts().toString(), listOf("Core", "Max", "Infinity", "Investing for kids").all { it in host.texts() })
            assertEquals(FamilyPlanType.CORE, backend.families.families.first().plan)
        } finally {
            host.close()
        }
    }
}
