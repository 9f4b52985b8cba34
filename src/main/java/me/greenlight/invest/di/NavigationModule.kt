/*
 * Adds InvestNavigationDelegate to the injected Set<NavigationDelegate> with no method body, so
 * the delegate must itself be injectable.
 */
package me.greenlight.invest.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.investv2.navigation.InvestNavigationDelegate
import me.greenlight.platform.navigation.NavigationDelegate

@Module
abstract class NavigationModule {
    @Binds
    @IntoSet
    abstract fun bindInvestNavigationDelegate(delegate: InvestNavigationDelegate): NavigationDelegate
}
