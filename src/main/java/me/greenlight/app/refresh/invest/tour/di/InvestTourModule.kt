/*
 * Registers both invest tour fragments with Dagger Android, so each one gets a generated
 * subcomponent that can inject its members.
 */
package me.greenlight.app.refresh.invest.tour.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import me.greenlight.app.refresh.invest.tour.InvestTourFragment
import me.greenlight.app.refresh.invest.tour.InvestTourManagerFragment

@Module
abstract class InvestTourModule {

    @ContributesAndroidInjector
    abstract fun contributeInvestTourFragment(): InvestTourFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestTourManagerFragment(): InvestTourManagerFragment

}
