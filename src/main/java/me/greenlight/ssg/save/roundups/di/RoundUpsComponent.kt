/*
 * Singleton-scoped component that joins the host-supplied objects with the ViewModel bindings and
 * injects fields into the settings fragment.
 */
package me.greenlight.ssg.save.roundups.di

import dagger.Component

import javax.inject.Singleton

import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment

@Singleton
@Component(modules = [ExternalDependenciesModule::class, ViewModelModule::class])
interface RoundUpsComponent {
    fun inject(roundUpsSettingsFragment: RoundUpsSettingsFragment)
}
