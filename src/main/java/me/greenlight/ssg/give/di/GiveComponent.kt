/*
 * Dagger singleton component for the give feature. Its builder takes the base URL, networking,
 * application, analytics, toolbar controller and toaster as bound instances, and the listed
 * modules supply the other bindings. After build(), each inject() overload fills the injectable
 * members of the host fragment or the dependencies view model.
 */
package me.greenlight.ssg.give.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.di.BaseUrl
import me.greenlight.ssg.give.GiveDependenciesViewModel
import me.greenlight.ssg.give.GiveHostFragment

@Component(
    modules = [
        GiveModule::class,
        GiveModule.Dispatchers::class,
        GiveViewModels::class,

        ],
)
@Singleton
interface GiveComponent {
    @Component.Builder
    interface Builder {
        fun build(): GiveComponent

        /**
         * Bound under the BaseUrl qualifier, so only injection points that ask for that qualifier
         * receive this string.
         */
        @BindsInstance
        fun baseUrl(@BaseUrl baserUrl: String): Builder

        @BindsInstance
        fun networking(networking: Networking): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun analytics(analytics: Analytics): Builder

        @BindsInstance
        fun toolbarController(toolbarController: ToolbarController): Builder

        @BindsInstance
        fun toaster(toaster: Toaster): Builder
    }

    fun inject(fragment: GiveHostFragment)
    fun inject(fragment: GiveDependenciesViewModel)
}
