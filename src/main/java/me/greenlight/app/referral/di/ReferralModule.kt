/*
 * Dagger module that generates an Android injector subcomponent so InAppReferralFragment can
 * receive member injection.
 */
package me.greenlight.app.referral.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import me.greenlight.app.referral.InAppReferralFragment

@Module
abstract class ReferralModule {
    @ContributesAndroidInjector
    abstract fun contributeInAppReferralFragment(): InAppReferralFragment
}
