/*
 * Dagger singleton graph that combines the four give modules; its only entry point fills a
 * GiveFragment's injected fields.
 */
package me.greenlight.give.di

import dagger.Component
import javax.inject.Singleton
import me.greenlight.give.ui.GiveFragment

@Component(
    modules = [
        GiveModule::class,
        ViewModelModule::class,
        NetworkModule::class,
        GiveDataModule::class

    ]
)
@Singleton
interface GiveComponent {
    fun inject(fragment: GiveFragment)
}
