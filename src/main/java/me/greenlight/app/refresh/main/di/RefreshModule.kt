/*
 * Wires the refresh main screen into Dagger. Including this module also pulls in the dashboard,
 * save, recent activity, help web view, parent chores and data model modules. RefreshViewModel is
 * added to a ViewModel map multibinding under its class key, the ViewModelProvider.Factory type is
 * bound to ViewModelFactory, and RefreshUseCase resolves to RefreshUseCaseImpl.
 */
package me.greenlight.app.refresh.main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule
import me.greenlight.app.refresh.dashboard.di.DashboardModule
import me.greenlight.app.refresh.help.di.HelpWebViewModule
import me.greenlight.app.refresh.main.RefreshUseCase
import me.greenlight.app.refresh.main.RefreshUseCaseImpl
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule
import me.greenlight.app.refresh.save.di.RefreshSaveModule
import me.greenlight.app.refresh.util.di.MainDataModelModule
import me.greenlight.next.ui.di.ViewModelFactory
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Any component installing this module gets every binding of the listed modules, so a type bound
 * in two of them causes a duplicate-binding error.
 */
@Module(includes = [DashboardModule::class, RefreshModuleExt::class, MainDataModelModule::class, RefreshSaveModule::class, RecentActivityModule::class, HelpWebViewModule::class, ParentChoresModule::class])
abstract class RefreshModule {
    //Provide/Bind dependencies for view models
    @Binds
    @IntoMap
    @ViewModelKey(RefreshViewModel::class)
    abstract fun bindParentDashboardViewModel(viewModel: RefreshViewModel): ViewModel

    //Provide/Bind view model factory
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    abstract fun useCase(useCase: RefreshUseCaseImpl): RefreshUseCase
}
