package me.greenlight.login

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import me.greenlight.login.forgotpassword.ForgotPasswordRepository
import me.greenlight.login.otp.OtpCodeRepository
import me.greenlight.login.password.changepassword.ChangePasswordRepository
import me.greenlight.login.password.resetpassword.ResetPasswordRepository
import me.greenlight.login.signin.SignInRepository
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Login bindings: the identity-bff Retrofit client and the repositories of each login screen.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object LoginModule {

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    @Provides
    @Named("login")
    fun provideRetrofit(
        @Named("tech_io_base_url") baseUrl: String,
        networking: Networking,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(networking.okHttpClient)
        .build()

    @Provides
    fun provideLoginApi(@Named("login") retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    fun provideSignInRepository(
        credentialsStorage: CredentialsStorage,
        accessTokenVault: AccessTokenVault,
        analytics: Analytics,
        api: LoginApi,
        gsonBuilder: GsonBuilder,
        @Named("device_uuid") deviceId: String,
        @LoginDispatcher dispatcher: CoroutineDispatcher,
    ): SignInRepository = SignInRepository(
        credentialsStorage = credentialsStorage,
        accessTokenVault = accessTokenVault,
        analytics = analytics,
        api = api,
        userParsingGson = gsonBuilder.create(),
        deviceId = deviceId,
        dispatcher = dispatcher,
    )

    @Provides
    fun provideOtpCodeRepository(
        credentialsStorage: CredentialsStorage,
        accessTokenVault: AccessTokenVault,
        api: LoginApi,
        gsonBuilder: GsonBuilder,
        @Named("device_uuid") deviceId: String,
        @LoginDispatcher dispatcher: CoroutineDispatcher,
    ): OtpCodeRepository = OtpCodeRepository(
        credentialsStorage = credentialsStorage,
        accessTokenVault = accessTokenVault,
        userParsingGson = gsonBuilder.create(),
        api = api,
        deviceId = deviceId,
        dispatcher = dispatcher,
    )

    @Provides
    fun provideForgotPasswordRepository(
        api: LoginApi,
        @Named("device_uuid") deviceId: String,
    ): ForgotPasswordRepository = ForgotPasswordRepository(api = api, deviceId = deviceId)

    @Provides
    fun provideResetPasswordRepository(
        api: LoginApi,
        @Named("device_uuid") deviceId: String,
        accessTokenVault: AccessTokenVault,
        credentialsStorage: CredentialsStorage,
        @LoginDispatcher dispatcher: CoroutineDispatcher,
    ): ResetPasswordRepository = ResetPasswordRepository(
        api = api,
        deviceId = deviceId,
        credentialsStorage = credentialsStorage,
        accessTokenVault = accessTokenVault,
        dispatcher = dispatcher,
    )

    @Provides
    fun provideChangePasswordRepository(
        api: LoginApi,
        @Named("device_uuid") deviceId: String,
        accessTokenVault: AccessTokenVault,
        credentialsStorage: CredentialsStorage,
        @LoginDispatcher dispatcher: CoroutineDispatcher,
        gsonBuilder: GsonBuilder,
    ): ChangePasswordRepository = ChangePasswordRepository(
        api = api,
        deviceId = deviceId,
        accessTokenVault = accessTokenVault,
        credentialsStorage = credentialsStorage,
        dispatcher = dispatcher,
        gson = gsonBuilder.create(),
    )
}
