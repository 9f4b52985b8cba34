package me.greenlight.login.signin

import android.content.Context
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import me.greenlight.login.LoginModule
import me.greenlight.platform.analytics.LoggingAnalytics
import me.greenlight.platform.arch.auth.credentials.CredentialsStorageImpl
import me.greenlight.platform.authentication.v2.GreenlightTokenVault
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.log.GLLogger
import me.greenlight.platform.networking.Environment
import me.greenlight.platform.networking.GreenlightNetworking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    /** A local identity backend that knows one parent and answers each sign-in from the request it gets. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/identity-bff/sign-in") { exchange ->
            val request = Json.decodeFromString(SignInRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            val body = if (request.credentials == "pat@family.test" && request.password == "Secret-123") {
                """{"type":"SUCCESS","accounts":[{"access_token":"token-${request.deviceId}","refresh_token":"refresh-1",""" +
                    """"expires_in":3600,"token_type":"Bearer","user":{"id":11,"first_name":"Pat"}}]}"""
            } else {
                """{"type":"ERROR","message":{"title":"Wrong password for ${request.credentials}","subtitle":null,""" +
                    """"subtitleLinkText":null,"reason":"INVALID_CREDENTIALS","route":null,"icon":"error"},"should_disable_cta":false}"""
            }
            exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `the right password signs the parent in and keeps the tokens, and a wrong one gives the server's error and keeps none`() {
        val app = RuntimeEnvironment.getApplication()
        val baseUrl = "http://127.0.0.1:${server.address.port}/"
        val prefs = app.getSharedPreferences("sign-in-test", Context.MODE_PRIVATE)
        val vault = GreenlightTokenVault(prefs, GLLogger(emptySet()))
        val credentialsStorage = CredentialsStorageImpl(prefs, LoggingAnalytics())
        val repository = LoginModule.provideSignInRepository(
            credentialsStorage = credentialsStorage,
            accessTokenVault = vault,
            analytics = LoggingAnalytics(),
            api = LoginModule.provideLoginApi(
                LoginModule.provideRetrofit(baseUrl, GreenlightNetworking(app, baseUrl, Environment.PRODUCTION))
            ),
            gsonBuilder = GsonBuilder(),
            deviceId = "device-7",
            dispatcher = Dispatchers.IO,
        )

        val wrong = runBlocking { repository.signIn(SignInCredentials.Email("pat@family.test"), "nope") }.getOrThrow()
        assertEquals("Wrong password for pat@family.test", (wrong as SignInResult.Error).title)
        assertNull(vault.tokenInfo())

        val right = runBlocking { repository.signIn(SignInCredentials.Email("pat@family.test"), "Secret-123") }.getOrThrow()
        assertTrue(right is SignInResult.Authorized)
        assertEquals(AccessToken.Bearer("token-device-7", 3600), vault.tokenInfo()?.accessToken)
        assertEquals("pat@family.test", credentialsStorage.credentials().email)
    }
}
