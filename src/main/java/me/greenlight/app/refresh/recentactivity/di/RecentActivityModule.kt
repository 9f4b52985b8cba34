/*
 * Wires the recent-activity screen into Dagger. The use-case interface resolves to its
 * implementation, and three fragments get generated injectors. The view model goes into a map of
 * ViewModel providers keyed by its class.
 */
package me.greenlight.app.refresh.recentactivity.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCase
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCaseImpl
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class RecentActivityModule {
    @Binds
    abstract fun useCase(useCase: RecentActivityUseCaseImpl): RecentActivityUseCase

    @ContributesAndroidInjector
    abstract fun contributeRecentActivityFragment(): RecentActivityFragment

    @ContributesAndroidInjector
    abstract fun contributeParentRecentActivityFragment(): ParentRecentActivityFragment

    @ContributesAndroidInjector
    abstract fun contributeChildRecentActivityFragment(): ChildRecentActivityFragment

    /**
     * Adds this view model to the multibound ViewModel map under its own class key, where it can
     * be looked up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentActivityViewModel::class)
    abstract fun viewModel(viewModel: RecentActivityViewModel): ViewModel
}
