/*
 * Builds the P2P data layer. The shared Retrofit builder from P2PNetworkModule is pointed at one
 * of two base URLs to create each API interface. Those APIs and the dismissed-payment cache are
 * then handed to the repository. Both URLs come from whoever constructs the module.
 */
package me.greenlight.p2p.p2p.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.p2p.p2p.data.repository.P2PRepository
import me.greenlight.p2p.p2p.data.repository.P2PRepositoryImpl
import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.p2p.PeerToPeerApi
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.user.UserApi
import retrofit2.Retrofit

@Module
class P2PDataModule(
    private val apiBaseUrl: String,
    private val stargatewayBaseUrl: String
) {

    /**
     * Not scoped, so each injection site gets a new P2PRepositoryImpl. The APIs and cache it wraps
     * are still the singletons shared by every repository.
     */
    @Provides
    fun provideP2PRepository(
        p2PApi: PeerToPeerApi,
        cachedDismissPaymentsUseCase: CachedDismissPaymentsUseCase,
        rulesApi: RulesApi,
        userApi: UserApi,
        p2pFamilyApi: P2PFamilyApi
    ): P2PRepository {
        return P2PRepositoryImpl(
            p2PApi,
            cachedDismissPaymentsUseCase,
            rulesApi,
            userApi,
            p2pFamilyApi
        )
    }

    /**
     * Rules and user calls use apiBaseUrl, while peer-to-peer and family calls use
     * stargatewayBaseUrl.
     */
    @Provides
    @Singleton
    fun provideRulesApi(retrofit: Retrofit.Builder): RulesApi {
        // baseUrl changes the one shared builder, and build() captures that URL straight away.
        // This is why each provider sets its own URL right before building and never relies on one
        // set earlier.
        return retrofit.baseUrl(apiBaseUrl).build().create(RulesApi::class.java)
    }

    @Provides
    @Singleton
    fun providePeerToPeerApi(retrofit: Retrofit.Builder): PeerToPeerApi {
        return retrofit.baseUrl(stargatewayBaseUrl).build().create(PeerToPeerApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit.Builder): UserApi {
        return retrofit.baseUrl(apiBaseUrl).build().create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun providesP2PFamilyApi(retrofit: Retrofit.Builder): P2PFamilyApi {
        return retrofit.baseUrl(stargatewayBaseUrl).build().create(P2PFamilyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCachedDismissPayments(settings: Settings, gsonBuilder: GsonBuilder): CachedDismissPaymentsUseCase {
        return CachedDismissPaymentsUseCase(
            settings,
            gsonBuilder
        )
    }
}
