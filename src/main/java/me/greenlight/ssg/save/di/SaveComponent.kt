/*
 * Dagger singleton component for the save feature: the caller supplies six external instances
 * through the builder, and the component combines them with the bindings of three modules to
 * inject the host fragment and the dependencies view model.
 */
package me.greenlight.ssg.save.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.save.SaveDependenciesViewModel
import me.greenlight.ssg.save.SaveHostFragment

@Component(modules = [SaveModule::class, SaveModule.Dispatchers::class, SaveViewModels::class])
@Singleton
interface SaveComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun baseUrl(@BaseUrl baserUrl: String): Builder
        @BindsInstance
        fun application(application: Application) : Builder
        @BindsInstance
        fun toolbarController(toolbarController: ToolbarController): Builder
        @BindsInstance
        fun toaster(toaster: Toaster): Builder
        @BindsInstance
        fun analytics(analytics: Analytics): Builder
        @BindsInstance
        fun networking(networking: Networking): Builder

        /**
         * Dagger's generated build() throws if any of the six setters above was not called.
         */
        fun build(): SaveComponent
    }

    fun inject(fragment: SaveHostFragment)
    fun inject(viewModel: SaveDependenciesViewModel)
}
