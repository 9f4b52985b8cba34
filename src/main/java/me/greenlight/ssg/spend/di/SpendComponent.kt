/*
 * Dagger singleton graph for the spend feature, built from the factory map in SpendViewModels and
 * from SpendModule. Every Builder instance must be passed before build(), since each becomes a
 * binding that spend classes can request; the inject methods then fill the fields of the
 * dependencies view model and the host fragment.
 */
package me.greenlight.ssg.spend.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.spend.SpendDependenciesViewModel
import me.greenlight.ssg.spend.SpendHostFragment

@Component(modules = [SpendViewModels::class, SpendModule::class])
@Singleton
interface SpendComponent {

  @Component.Builder
  interface Builder {
    @BindsInstance fun application(application: Application): Builder
    @BindsInstance fun toaster(toaster: Toaster): Builder
    @BindsInstance fun networking(networking: Networking): Builder
    @BindsInstance fun analytics(analytics: Analytics): Builder
    /**
     * The BaseUrl qualifier keeps this String apart from any other String binding in the graph.
     */
    @BindsInstance fun baseUrl(@BaseUrl baserUrl: String): Builder
    @BindsInstance fun toolbarController(toolbarController: ToolbarController): Builder
    fun build(): SpendComponent
  }

  fun inject(viewModel: SpendDependenciesViewModel)
  fun inject(fragment: SpendHostFragment)
}
