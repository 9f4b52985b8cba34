/*
 * Builds the web registration URL after refreshing authentication in one of three ways: a phone
 * check that stores a device token, a password login that returns a state stream, or a v2
 * refresh-token exchange whose result goes into the token vault. The two callback paths post the
 * URL into wriaUrl, while the v1 re-auth returns it inside a RegistrationReAuth state. Every path
 * builds the URL even when the auth step fails. Because this is a singleton, the last wriaUrl
 * value outlives a single screen until clearData resets it.
 */
package me.greenlight.onboarding.webreg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.AccessTokenApi
import me.greenlight.platform.authentication.v2.AccessTokenApi as AccessTokenApiV2
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.auth.PhoneCheckCreateResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.authentication.v2.TokenResponse
import me.greenlight.platform.refresh.repository.AuthRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class WebRegAuthorizationStrategy @Inject constructor(
    @param:Named("device_uuid")
    private val deviceUUID: String,
    private val credentialsStorage: CredentialsStorage,
    private val wriaUrlBuilder: WebRegUrlBuilder,
    private val authRepository: AuthRepository,
    private val accessTokenApi: AccessTokenApi,
    private val accessTokenApiV2: AccessTokenApiV2,
    private val tokenVault: AccessTokenVault,
) {

    /**
     * Mutable backing holder; observers only see the read-only wriaUrl. Retrofit callbacks write
     * with postValue, which works from any thread. clearData sets value directly, so it must run
     * on the main thread.
     */
    private val _wriaUrl: MutableLiveData<String> = MutableLiveData()
    val wriaUrl: LiveData<String> = _wriaUrl

    /**
     * Resets the URL to null so a later observer does not receive the last posted URL again.
     */
    fun clearData() {
        _wriaUrl.value = null
    }

    fun resolveDeviceTokenWithPhoneNumber(preRegisteredUser: User?, appVersion: String) {
        // The request is sent asynchronously with enqueue, so this method returns before any URL
        // is posted.
        accessTokenApi.phoneCheck(credentialsStorage.credentials().phoneNumber ?: "", deviceUUID)
            .enqueue(object : Callback<PhoneCheckCreateResponse> {
                override fun onResponse(
                    call: Call<PhoneCheckCreateResponse>,
                    response: Response<PhoneCheckCreateResponse>,
                ) {
                    val deviceToken = response.body()?.accessToken
                    if (deviceToken != null) {
                        // Stored credentials are updated before the URL is built and posted, so
                        // anything reacting to wriaUrl finds the new access token already saved.
                        credentialsStorage.update {
                            it.copy(accessToken = deviceToken)
                        }
                        val url =
                            wriaUrlBuilder.getWebRegUrl(
                                preregisteredUser = preRegisteredUser,
                                appVersion = appVersion,
                            )
                        _wriaUrl.postValue(url)
                    } else {
                        val url =
                            wriaUrlBuilder.getWebRegUrl(
                                preregisteredUser = preRegisteredUser,
                                appVersion = appVersion,
                            )
                        _wriaUrl.postValue(url)
                    }
                }

                // Network or conversion failures also end in posting the URL.
                override fun onFailure(call: Call<PhoneCheckCreateResponse>, t: Throwable) {
                    val url =
                        wriaUrlBuilder.getWebRegUrl(
                            preregisteredUser = preRegisteredUser,
                            appVersion = appVersion,
                        )
                    _wriaUrl.postValue(url)
                }
            })
    }

    /**
     * Logs in again with the stored password and phone number, then maps the result to a
     * RegistrationReAuth state carrying a fresh URL and action.now as the reauth time.
     * onErrorReturn builds the same state on failure, so a login error never reaches subscribers
     * as an error.
     */
    fun onRegistrationReAuthV1(action: WebRegAction.RegistrationReAuth): Flowable<out WebRegState> =
        authRepository
            .login(
                credentialsStorage.credentials().password ?: "",
                phoneNumber = credentialsStorage.credentials().phoneNumber ?: "",
            )
            .toFlowable()
            .map {
                val wriaUrl =
                    wriaUrlBuilder.getWebRegUrl(
                        preregisteredUser = action.preRegisteredUser,
                        appVersion = action.appVersion,
                    )
                WebRegState.RegistrationReAuth(url = wriaUrl, reauthTime = action.now)
            }
            .onErrorReturn {
                val wriaUrl =
                    wriaUrlBuilder.getWebRegUrl(
                        preregisteredUser = action.preRegisteredUser,
                        appVersion = action.appVersion,
                    )
                WebRegState.RegistrationReAuth(url = wriaUrl, reauthTime = action.now)
            }

    /**
     * Exchanges the vault's refresh token for new tokens. The refresh token is null when the vault
     * holds no token info. Runs asynchronously and reports only through wriaUrl.
     */
    fun onRegistrationReAuthV2(preRegisteredUser: User?, appVersion: String) {
        accessTokenApiV2
            .refreshToken(deviceUuid = deviceUUID, refreshToken = tokenVault.tokenInfo()?.refreshToken)
            .enqueue(object : Callback<TokenResponse> {
                override fun onResponse(
                    call: Call<TokenResponse>,
                    response: Response<TokenResponse>,
                ) {
                    val tokenResponse = response.body()
                    if (tokenResponse != null) {
                        // The new tokens are stored before the URL is posted, the same order as in
                        // the phone check path.
                        tokenVault.setTokenInfo(tokenResponse.toTokenInfo())
                        val url =
                            wriaUrlBuilder.getWebRegUrl(
                                preregisteredUser = preRegisteredUser,
                                appVersion = appVersion,
                            )
                        _wriaUrl.postValue(url)
                    } else {
                        val url =
                            wriaUrlBuilder.getWebRegUrl(
                                preregisteredUser = preRegisteredUser,
                                appVersion = appVersion,
                            )
                        _wriaUrl.postValue(url)
                    }
                }

                override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                    val url =
                        wriaUrlBuilder.getWebRegUrl(
                            preregisteredUser = preRegisteredUser,
                            appVersion = appVersion,
                        )
                    _wriaUrl.postValue(url)
                }
            })
    }
}
