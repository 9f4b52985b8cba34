/*
 * Keeps one process-wide dependency component built from a host-supplied configuration, and opens
 * a parent or child spend dashboard inside a host container. init must run before anything reads
 * daggerComponent. tearDown drops the component, after which reads throw again until init is
 * called anew. open itself never reads the component.
 */
package me.greenlight.spend

import androidx.fragment.app.FragmentManager
import me.greenlight.spend.di.DaggerSpendComponent
import me.greenlight.spend.di.SpendComponent
import me.greenlight.spend.di.SpendDataModule
import me.greenlight.spend.di.SpendModule
import me.greenlight.spend.ui.dashboard.ChildSpendDashboardFragment
import me.greenlight.spend.ui.dashboard.ParentSpendDashboardFragment

object SpendSDK {

    private var spendComponent: SpendComponent? = null
    internal val daggerComponent: SpendComponent
        get() {
            // Null both before the first init and after tearDown, so a read in either window fails
            // at once.
            return spendComponent ?: throw IllegalStateException("SpendSDK#init has not yet been called")
        }

    fun init(configuration: SpendSDKConfiguration) {
        // Each call builds a fresh component, replacing any earlier one.
        spendComponent = DaggerSpendComponent.builder()
            .spendModule(
                SpendModule(
                    configuration.baseUrl,
                    configuration.baseUrl,
                    configuration.analytics,
                    configuration.networking,
                    configuration.toaster,
                    configuration.toolbarController,
                    configuration.featureToggleProvider,
                    configuration.schedulersProvider,
                    configuration.resourceProvider,
                    configuration.identityProvider,
                    configuration.settings,
                    configuration.appReviewProvider
                )
            )
            .spendDataModule(
                SpendDataModule(
                    configuration.baseUrl,
                    configuration.stargatewayBaseUrl
                )
            )
            .build()
    }

    fun open(fragmentManager: FragmentManager, containerId: Int, cardId: Int, isParentView: Boolean) {
        val fragmentTag = if (isParentView) {
            "ParentSpendDashboardFragment"
        } else {
            "ChildSpendDashboardFragment"
        }
        // An existing fragment with the same tag is reused as is, so cardId only reaches newly
        // created fragments.
        val f = fragmentManager.findFragmentByTag(fragmentTag)
            ?: if (isParentView) {
                ParentSpendDashboardFragment.newInstance(cardId)
            } else {
                ChildSpendDashboardFragment.newInstance(cardId)
            }
        // The tag is also the back stack name, so Back pops this dashboard and brings back the
        // container's previous content.
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(containerId, f, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    fun tearDown() {
        spendComponent = null
    }
}
