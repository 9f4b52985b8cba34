/*
 * Keeps one process-wide Save dependency component that SaveHostFragment and
 * SaveDependenciesViewModel inject from. init(Config) must run first, or either inject call throws
 * IllegalStateException. A second init(Config) also throws until tearDown() clears the component.
 * The internal init(component) overload installs a component directly.
 */
package me.greenlight.ssg.save

import android.app.Application
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.di.DaggerSaveComponent
import me.greenlight.ssg.save.di.SaveComponent

@ExcludeFromGeneratedCoverageReport
object SaveSDK {

    /**
     * SaveHostFragment.onAttach compares the activity intent's data host with this value before
     * clearing the intent.
     */
    const val DEEPLINK_HOST = "save"

    /**
     * Null before init and again after tearDown().
     */
    private var component: SaveComponent? = null

    internal fun inject(fragment: SaveHostFragment) {
        checkNotNull(component) { "SaveSDK#init has not been called" }.inject(fragment)
    }

    internal fun inject(viewModel: SaveDependenciesViewModel) {
        checkNotNull(component) { "SaveSDK#init has not been called" }.inject(viewModel)
    }

    fun init(config: Config) {
        // Calling init twice fails here; tearDown() makes it callable again.
        check(component == null) { "SaveSDK is already initialized" }

        component = DaggerSaveComponent.builder()
            .networking(config.networking)
            .analytics(config.analytics)
            .baseUrl(config.baseUrl)
            .toaster(config.toaster)
            .toolbarController(config.toolbarController)
            .application(config.application)
            .build()
    }

    /**
     * Sets the component directly instead of building it from a [Config].
     */
    internal fun init(component: SaveComponent) {
        // Unlike init(Config), this skips the already-initialized check and overwrites any
        // existing component.
        SaveSDK.component = component
    }

    internal fun tearDown() {
        component = null
    }

    @ExcludeFromGeneratedCoverageReport
    data class Config(
        val networking: Networking,
        val analytics: Analytics,
        val toaster: Toaster,
        val baseUrl: String,
        val toolbarController: ToolbarController,
        val application: Application,
    )
}
