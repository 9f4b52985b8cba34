package me.greenlight.launch.levelupfree

import android.content.SharedPreferences

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.common.utils.GLLog
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.platform.arch.auth.credentials.Credentials
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.auth.LoginResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.repository.AuthRepository

@SuppressWarnings("TooManyFunctions")
class LevelUpFreeUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    @Named("encrypted_shared_prefs")
    val sharedPrefs: SharedPreferences
) : LevelUpFreeUseCase {

    /**
     * Branch order matters: a preloaded user wins even over non-guest credentials, and a non-guest
     * token rejects before any network call.
     */
    override fun loginWithGuestUser(preLoadedUser: User?): Single<FirstTimeExperienceFlow> {
        val credentials = credentialsStorage.credentials()
        return if (preLoadedUser != null) {
            // we already have our user in hand...
            Single.just(createFlowPayload(preLoadedUser))
        } else if (credentials.hasJwtToken() && credentials.isGuestUser == false) {
            Single.error(Throwable("The authenticated user must be a guest to login from here"))
        } else {
            // otherwise, we'll need to login (if there username/password) or create the user
            when {
                // A token already exists, so the current user is fetched; if that fails, a guest
                // is created with the stored username and password.
                credentials.hasJwtToken() -> {
                    loginWithCurrentGuestUser(credentials)
                }
                // There is no token yet, so log in with the stored credentials before loading the
                // user.
                credentials.hasUsername() && credentials.hasPassword() -> {
                    authenticateUser(credentials.username, credentials.password)
                        .flatMap { loginWithCurrentGuestUser(credentials) }
                }
                else -> {
                    // Nothing is stored, so a new guest is created with random credentials.
                    createGuestUser().flatMap { checkUserName(it) }
                }
            }.map { createFlowPayload(it) }
        }
    }

    override fun clearUserAuthToken(): Boolean {
        credentialsStorage.update {
            it.copy(
                username = ""
            )
        }
        accessTokenVault.clear()
        // True only if both the credentials storage and the token vault report nothing left. Only
        // the username is blanked.
        return !credentialsStorage.credentials().authenticated() && accessTokenVault.tokenInfo() == null
    }

    override fun setLevelUpFreeFlag() {
        // apply() writes asynchronously, but a read right after sees the new value in memory.
        sharedPrefs.edit().putBoolean(KEY_LAUNCH_FREE_LEVEL_UP, true).apply()
    }

    override fun clearLevelUpFreeFlag() {
        sharedPrefs.edit().putBoolean(KEY_LAUNCH_FREE_LEVEL_UP, false).apply()
    }

    override fun shouldLaunchFreeLevelUp(): Boolean {
        // Defaults to false when the flag was never written.
        return sharedPrefs.getBoolean(KEY_LAUNCH_FREE_LEVEL_UP, false)
    }

    @ExcludeFromGeneratedCoverageReport
    override fun saveGuestProfileId() {
        LearnSDK.saveGuestUserProfileId()
    }

    /**
     * Creates the launch-based payload (isFreeLevelUp=true for a guest user);
     * internal for tests.
     */
    internal fun createFlowPayload(user: User): FirstTimeExperienceFlow.None {
        // isFreeLevelUp is always true here, and a null username becomes "".
        return FirstTimeExperienceFlow.None(
            childName = user.username.orEmpty(),
            isFreeLevelUp = true
        )
    }

    private fun loginWithCurrentGuestUser(credentials: Credentials): Single<User> {
        return checkCurrentGuestUser(credentials.username.toString(), credentials.password.toString())
    }

    private fun checkCurrentGuestUser(
        userName: String,
        password: String
    ): Single<User> {
        /*
        TODO: - we may end up generating multiple accounts within a single install if we hit this flow multiple times
            and each guest user has no progress saved. we may need to clean up accounts that an install creates and
            ensure credentials are always cleared before starting a new account
              - seems we could add headers to determine if a guest user is in progress or just there from a previous
            session. the first will override credentials with a new account. the latter would maintain the existing
            account.
         */

        return authRepository.user()
            .onErrorResumeNext {
                // Any error from user() leads here, not only auth failures.
                createGuestUser(userName, password).flatMap { checkUserName(it) }
            }
    }

    /**
     * Each default is a UUID with its four dashes removed: 36 chars become 32 hex chars.
     */
    private fun createGuestUser(
        userName: String? = removeDashes(UUID.randomUUID()),
        password: String? = removeDashes(UUID.randomUUID())
    ): Single<LoginResponse> = authRepository.loginAsGuestUser(
        userName = userName.orEmpty(),
        password = password.orEmpty()
    )

    private fun authenticateUser(
        userName: String? = removeDashes(UUID.randomUUID()),
        password: String? = removeDashes(UUID.randomUUID())
    ): Single<LoginResponse> {
        GLLog.i("LevelUpFreeUseCase", "authenticating guest user")
        return authRepository.login(
            password = password.orEmpty(),
            username = userName.orEmpty()
        ).map {
            // Marked as the guest's credentials only after login succeeds; on error, storage is left
            // untouched.
            credentialsStorage.update { credentials ->
                credentials.copy(
                    isGuestUser = true
                )
            }
            it
        }
    }

    /**
     * This hits the server; internal for testing
     */
    internal fun checkUserName(loginResponse: LoginResponse): Single<User> {
        val username = loginResponse.user?.username.orEmpty()
        // Emits the response's user rather than the check result. An error from usernameCheck
        // fails the whole chain.
        return authRepository.usernameCheck(username).map { loginResponse.user }
    }

    private fun removeDashes(uuid: UUID): String =
        uuid.toString().replace("-", "")

    companion object {
        const val KEY_LAUNCH_FREE_LEVEL_UP = "launchFreeLevelUp"
    }
}
