/*
 * Root singleton Dagger component that combines the config, application, service, data, compat,
 * feature-toggle and profile-config modules with Android support injection. Its builder receives
 * the application object plus module instances. Its inject methods fill the dependencies of the
 * application and of VerifyFundingDialog.
 */
package me.greenlight.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import me.greenlight.GreenlightApplication
import me.greenlight.app.dialog.funding.VerifyFundingDialog
import me.greenlight.app.featuretoggle.di.FeatureToggleModule
import me.greenlight.app.profileconfig.di.ProfileConfigModule
import me.greenlight.config.di.ConfigModule
import me.greenlight.data.di.DataModule
import me.greenlight.di.compat.ActivityDICompatModule
import me.greenlight.di.compat.FragmentDICompatModule

@Singleton
@Component(modules = arrayOf(
        AndroidSupportInjectionModule::class,
        ConfigModule::class,
        ApplicationModule::class,
        ServicesModule::class,
        DataModule::class,
        ActivityDICompatModule::class,
        FragmentDICompatModule::class,
        FeatureToggleModule::class,
        ProfileConfigModule::class
))
interface AppComponent : AndroidInjector<GreenlightApplication> {
    override fun inject(app: GreenlightApplication)
    fun inject(verifyFundingDialog: VerifyFundingDialog)

    @Component.Builder
    interface Builder {
        // Binds the passed application into the graph as an instance, so providers that take
        // GreenlightApplication receive it.
        @BindsInstance
        fun application(application: GreenlightApplication): Builder

        // Supplies a prebuilt module instance; Dagger requires such a call before build only when
        // it cannot construct the module itself.
        fun applicationModule(appModule: ApplicationModule): Builder

        fun build(): AppComponent

        fun configModule(configModule: ConfigModule): Builder
    }
}
