package me.greenlight.login.signin

import android.content.Context
import com.google.gson.GsonBuilder
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.junit.Test
import org.junit.runner.RunWith
import me.greenlight.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SignInJobTest {

    /** The backend stand-in with its seeded family, where the app's base URLs point. */
    private val backend = Backend.seeded().startHttps()

    @After
    fun stopServer() = backend.stop()

    @Test
    fun `the right password signs the parent in and keeps the tokens, and a wrong one gives the server's error and keeps none`() {
        val app = RuntimeEnvironment.getApplication()
        val baseUrl = "https://prod.platform.example/"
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

        val wrong = runBlocking { repository.signIn(SignInCredentials.Email("pat.rivera@family.test"), "nope") }.getOrThrow()
        assertEquals("INVALID_CREDENTIALS", (wrong as SignInResult.Error).reason)
        assertNull(vault.tokenInfo())

        val right = runBlocking { repository.signIn(SignInCredentials.PhoneNumber("(555) 010-1234"), "Parent-Pass-1") }
        assertEquals("Pat", (right.getOrThrow() as SignInResult.Authorized).user.firstName)
        val token = (vault.tokenInfo()?.accessToken as AccessToken.Bearer).value
        assertEquals(1001, backend.families.personWithToken(token)?.id)
        assertEquals("5550101234", credentialsStorage.credentials().phoneNumber)
    }
}
