/*
 * Keeps one process-wide Dagger component, built from the host's Config, and hands it to the
 * module's fragments and its injection view model through the inject overloads. The public init
 * must run before any of these screens is created. Until then, every inject call throws
 * IllegalStateException. The internal init and tearDown let the component be replaced or cleared
 * directly, so that init can be called again after tearDown.
 */
package me.greenlight.movemoney

import android.app.Application
import me.greenlight.movemoney.di.DaggerMoveMoneyComponent
import me.greenlight.movemoney.di.MoveMoneyComponent
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment
import me.greenlight.movemoney.v3.transfer.TransferMoneyFragment
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

object MoveMoneySDK {

    /**
     * Stays null until an init call. Every inject overload reads it and fails fast while it is
     * null.
     */
    private var component: MoveMoneyComponent? = null

    /**
     * The overloads differ only in parameter type, so the compiler picks the matching inject
     * method on the component by the static type of the argument.
     */
    internal fun inject(fragment: MoveMoneyFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(viewModel: MoveMoneyInjectionViewModel) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(viewModel)
    }

    internal fun inject(fragment: AddMoneyFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(fragment: SendMoneyFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(fragment: WithdrawFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(fragment: RequestMoneyFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(fragment: RequestReviewFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    internal fun inject(fragment: TransferMoneyFragment) {
        (component ?: error("MoveMoneySDK#init has not been called"))
            .inject(fragment)
    }

    fun init(
        config: Config
    ) {
        // Throws IllegalStateException on a second call unless tearDown ran in between, so the
        // host cannot silently rebuild the graph while screens hold the old one.
        check(component == null) { "MoveMoneySDK is already initialized" }
        // Each Config field is passed to the builder setter of the same name, except
        // featureToggleProvider, which feeds featureToggle.
        component =
            DaggerMoveMoneyComponent
                .builder()
                .networking(config.networking)
                .analytics(config.analytics)
                .baseUrl(config.baseUrl)
                .legacyBaseUrl(config.legacyBaseUrl)
                .toaster(config.toaster)
                .toolbarController(config.toolbarController)
                .application(config.application)
                .featureToggle(config.featureToggleProvider)
                .build()
    }

    /**
     * Unlike the public init, this skips the already-initialized check and overwrites any existing
     * component.
     */
    internal fun init(component: MoveMoneyComponent) {
        this.component = component
    }

    /**
     * Clearing the field makes later inject calls throw and allows the public init to succeed
     * again.
     */
    internal fun tearDown() {
        component = null
    }

    /**
     * Everything the component builder needs from the host app. The two base URL strings are
     * passed through unchanged.
     */
    data class Config(
        val networking: Networking,
        val analytics: Analytics,
        val toaster: Toaster,
        val baseUrl: String,
        val legacyBaseUrl: String,
        val toolbarController: ToolbarController,
        val application: Application,
        val featureToggleProvider: FeatureToggleProvider
    )
}
