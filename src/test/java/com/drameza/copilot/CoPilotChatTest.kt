package com.drameza.copilot

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.drameza.copilot.data.Chat
import com.drameza.copilot.data.ChatRole
import com.drameza.copilot.data.CoPilotQuery
import com.drameza.copilot.data.CoPilotRepository
import com.drameza.copilot.di.CoPilotConfig
import com.drameza.copilot.di.CoPilotModule
import com.drameza.copilot.ui.CoPilotViewModel
import com.drameza.copilot.ui.CoPilotViewModel.ChatState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.networking.Environment
import me.greenlight.platform.networking.GreenlightNetworking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import me.greenlight.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CoPilotChatTest {

    /** A local CoPilot backend: answers each query from its own history, or fails while [failing]. */
    private val queries = CopyOnWriteArrayList<CoPilotQuery>()
    @Volatile private var failing = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/copilot/invest") { exchange ->
            val query = Json.decodeFromString<CoPilotQuery>(exchange.requestBody.readBytes().decodeToString())
            queries += query
            val body = if (failing) "{}" else Json.encodeToString(
                mapOf("chat" to query.chat + Chat("You asked: ${query.search}", ChatRole.ASSISTANT.value))
            )
            exchange.sendResponseHeaders(if (failing) 500 else 200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    private val config = object : CoPilotConfig {
        override fun baseUrl() = "http://127.0.0.1:${server.address.port}/"
        override fun authenticatedNetworking(): Networking = GreenlightNetworking(
            RuntimeEnvironment.getApplication(), baseUrl(), Environment.PRODUCTION
        )
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `a sent message and the assistant's reply appear in the chat, and a failed call leaves it as it was`() {
        val viewModel = CoPilotViewModel(
            CoPilotRepository(CoPilotModule.provideCoPilotAPI(config)),
            SavedStateHandle(mapOf("CoPilotFragment.ARG_KEY_USER_ID" to 7))
        )
        awaitQueries(1)
        viewModel.messageText.value = "How do I invest?"
        viewModel.addMessage()
        awaitQueries(2)

        val expected = listOf(
            Chat("You asked: ", ChatRole.ASSISTANT.value),
            Chat("How do I invest?", ChatRole.USER.value),
            Chat("You asked: How do I invest?", ChatRole.ASSISTANT.value),
        )
        assertEquals(expected, viewModel.conversation())
        assertEquals("7", queries.last().userId)
        assertEquals(expected.take(2), queries.last().chat)

        failing = true
        viewModel.getCoPilotTalk()
        awaitQueries(3)
        assertEquals(expected, viewModel.conversation())
        assertEquals(CoPilotViewModel.TypingState.NoTyping, (viewModel.chatState.value as ChatState.ChatUpdate).typingState)
    }

    private fun CoPilotViewModel.conversation() =
        (chatState.value as ChatState.ChatUpdate).conversation.toList()

    /** Runs the main looper until the backend has answered [count] queries and their results are handled. */
    private fun awaitQueries(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (queries.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(count, queries.size)
    }
}
