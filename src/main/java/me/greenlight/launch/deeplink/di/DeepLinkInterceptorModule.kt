/*
 * Wires deep link interception through Dagger. The nested binding module adds four delegate
 * implementations to one multibound set, and the outer provider passes that set to a single
 * DeepLinkInterceptor for the whole component.
 */
package me.greenlight.launch.deeplink.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import me.greenlight.launch.deeplink.DebitDeepLinkInterceptorDelegate
import me.greenlight.launch.deeplink.DeepLinkInterceptor
import me.greenlight.launch.deeplink.HomeDeepLinkInterceptorDelegate
import me.greenlight.launch.deeplink.LearnDeepLinkInterceptorDelegate
import me.greenlight.launch.deeplink.P11DeepLinkInterceptorDelegate
import javax.inject.Singleton

@Module
class DeepLinkInterceptorModule {
    // Creates the singleton DeepLinkInterceptor wired with all bound interceptor delegates.
    @Provides
    @Singleton
    fun provideDeepLinkInterceptor(
        delegates: Set<@JvmSuppressWildcards DeepLinkInterceptor.InterceptorDelegate>,
    ): DeepLinkInterceptor =
        DeepLinkInterceptor(delegates)

    // Binds each known deep link delegate into the shared delegate set so the main interceptor can iterate.
    @Module
    interface DeepLinkInterceptorDelegateBindingModule {
        // Each @IntoSet method adds one element, so a new delegate needs its own method here.
        @Binds
        @IntoSet
        fun bindDebitDeepLinkInterceptorDelegate(
            delegate: DebitDeepLinkInterceptorDelegate,
        ): DeepLinkInterceptor.InterceptorDelegate

        @Binds
        @IntoSet
        fun bindHomeDeepLinkInterceptorDelegate(
            delegate: HomeDeepLinkInterceptorDelegate,
        ): DeepLinkInterceptor.InterceptorDelegate

        @Binds
        @IntoSet
        fun bindLearnDeepLinkInterceptorDelegate(
            delegate: LearnDeepLinkInterceptorDelegate,
        ): DeepLinkInterceptor.InterceptorDelegate

        @Binds
        @IntoSet
        fun bindP11LinkInterceptorDelegate(
            delegate: P11DeepLinkInterceptorDelegate,
        ): DeepLinkInterceptor.InterceptorDelegate
    }
}
