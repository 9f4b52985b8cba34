package me.greenlight.learn.ui.reward

import android.view.View
import backend.Backend
import backend.Completion
import java.util.Date
import me.greenlight.AppHost
import me.greenlight.AppTestRunner
import me.greenlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RewardShopFromLevelUpTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `a child trades coins for a game look in the shop and plays with it, and a reward they can't pay for doesn't open`() {
        val learning = backend.families.people.single { it.user.username == "alexrivera" }.learning
        // One of the starter quest's two lessons done (the stand-in's state, as a lesson played leaves it).
        learning.completions["needs-and-wants"] = Completion("needs-and-wants", 1.0, 3, 0, 0, Date())
        val host = AppHost().launch()
        try {
            host.signIn("alexrivera", "Alex-Pass-9").click("Level Up").click("60").click("Shop")
            // The quest's certificate tells its progress in words that fit its badge; each group's name heads its items.
            assertTrue(host.texts().toString(), "1 of 2 done" in host.texts())
            assertTrue(host.readsInOrder("Coupons", "Gift cards", "A \$5 gift card for your favourite store.", "Skins", "Play Level Up in a retro arcade."))
            // A reward's cost stands beside its coin, on its picture, above its words.
            val coin = host.activity.findViewById<View>(R.id.iconReward)
            val cost = host.activity.findViewById<View>(R.id.textRewardCost)
            assertTrue(coin.right <= cost.left && host.readsInOrder("100", "A \$5 gift card for your favourite store."))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())

            host.scrollTo("A \$5 gift card for your favourite store.").click("A \$5 gift card for your favourite store.")
            assertTrue(host.texts().toString(), "Shop" in host.texts() && "Redeem" !in host.texts())
            assertEquals(60, learning.coins)

            host.scrollTo("Play Level Up in a retro arcade.").click("Play Level Up in a retro arcade.")
            // The reward's page: its back arrow, the reward's name, then Redeem.
            assertTrue(host.activity.findViewById<View>(R.id.imageBack).width > 0 && host.readsInOrder("Unlock Retro arcade", "Redeem"))
            host.click("Redeem")
            assertTrue(host.texts().toString(), "Retro arcade is yours!" in host.texts())
            assertEquals(20, learning.coins)
            assertEquals(listOf("RETRO"), learning.skins)

            host.click("Play it now")
            assertTrue(host.readsInOrder("Pick how Level Up looks", "Retro arcade"))
            host.click("Retro arcade")
            assertEquals("RETRO", learning.selectedSkin)
            assertTrue(host.texts().toString(), "20" in host.texts())
        } finally {
            host.close()
        }
    }
}
