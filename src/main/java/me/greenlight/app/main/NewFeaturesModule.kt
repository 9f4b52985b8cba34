/*
 * Dagger module that generates the Android injector filling NewFeaturesFragment's injected fields.
 */
package me.greenlight.app.main

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class NewFeaturesModule {
    @ContributesAndroidInjector
    abstract fun contributeNewFeaturesFragment(): NewFeaturesFragment
}
