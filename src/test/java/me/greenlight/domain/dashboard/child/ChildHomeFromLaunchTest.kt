package me.greenlight.domain.dashboard.child

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.Backend
import java.math.BigDecimal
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
class ChildHomeFromLaunchTest {

    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `Alex's home is his own server-driven dashboard, from which he asks Pat for money, moves his money, shares his Pay Link and opens his settings`() {
        val family = backend.families.families.first()
        val alex = backend.families.personWithCredentials("alexrivera")!!
        // Pat has turned on Alex's Pay Link (in his settings).
        family.payLinks[alex.id] = true
        val host = AppHost().launch().signIn("alexrivera", "Alex-Pass-9")
        try {
            val home = host.texts()
            assertTrue(home.toString(), listOf("Hi, Alex", "$18.25", "See activity", "Request money", "Move money").all { it in home })
            assertTrue(home.toString(), listOf("Parent Wallet", "Hi, Sam", "Family").none { it in home })

            // His settings from his home's header.
            host.click(RuntimeEnvironment.getApplication().getString(R.string.cd_open_child_settings))
            assertTrue(host.texts().toString(), listOf("Signed in as alexrivera", "Sign out").all { it in host.texts() })
            assertTrue(host.readsInOrder("Add photo", "Notifications", "Redeem a gift", "Help", "Signed in as alexrivera", "Sign out"))
            assertEquals(emptyList<Pair<String, String>>(), host.overlaps())
            host.back()

            host.click("Request money").click("$15").click("Request")
            assertTrue(host.seen.toString(), host.seen.any { "You asked Pat for $15.00" in it })
            assertEquals(BigDecimal("15"), family.moneyRequests.last().amount.stripTrailingZeros())

            // His own money from spend to giving, at once; out of giving again he must ask a parent, and nothing moves.
            host.click("Move money")
            // The screen shows where the money comes from, where it goes and the amounts to choose.
            val moves = listOf(R.id.listSelectionView_moveMoney_source, R.id.listSelectionView_destination, R.id.cannedAmountsView_MoveMoney)
            assertTrue(moves.all { host.activity.findViewById<View>(it).run { isShown && width > 0 } })
            // The note's field spans the screen, with its hint and the picture icon at its end.
            val note = host.activity.findViewById<EditText>(R.id.textView_comment)
            assertTrue(note.run { hint == "Add a note" && width > rootView.width / 2 && compoundDrawablesRelative[2] != null })
            // Its button spans the screen.
            assertTrue(host.activity.findViewById<View>(R.id.button_sendMoney).run { width > rootView.width / 2 })
            // The keypad reads in rows of three, from 1 2 3 down to . 0 Delete.
            host.click("From...").click("Spend").click("To...").click("Give").click("Other")
            assertTrue(host.texts().toString(), host.readsInOrder("1", "4", "7", ".") && host.readsInOrder("3", "6", "9", "Delete"))
            host.click("1").click("0").click("Done")
            // Each side reads its balance with the balance after the move beside it.
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("$18.25 (➝$8.25)", "$0.00 (➝$10.00)")))
            host.click("Request money")
            assertEquals(listOf(BigDecimal("8.25"), BigDecimal("10.00")), listOf(alex.balance, family.givingBalances[alex.id]!!.setScale(2)))
            host.click("Move money").click("From...").click("Give").click("To...").click("Spend").click("$10").click("Request money")
            assertTrue(host.seen.toString(), host.seen.any { "Ask a parent to move money out of Give" in it })
            assertEquals(BigDecimal("8.25"), alex.balance)

            host.back().scrollTo("Share Pay Link").click("Share Pay Link")
            assertTrue(host.texts().toString(), "Pay Link" in host.texts())
            host.click("Share Pay Link")
            val text = host.sent.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
            assertEquals("Pay me with my Pay Link: https://share.cards.example/paylink/alexrivera", text)

            host.click("Accounts")
            assertTrue(host.texts().toString(), listOf("Your money", "$18.25", "Spend", "$8.25", "Give", "$10.00").all { it in host.texts() })
            // His activity lists his own move out of his spend.
            host.click("Home").click("See activity")
            assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Moved to Give", "Spend", "-$10.00")))
        } finally {
            host.close()
        }
    }
}
