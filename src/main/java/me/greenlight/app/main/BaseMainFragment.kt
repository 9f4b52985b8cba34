/*
 * Base for older fragments that publish their action bar setup to the host activity. The host is
 * captured as ActionBarCallback and AuthenticationCallback while attached. On each resume the
 * fragment pushes its title settings and requests device authentication. Subclasses describe the
 * bar by overriding the small title hooks, which refreshTitle reads in one call.
 */
package me.greenlight.app.main

import android.content.Context
import me.greenlight.R
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.di.Injectable
import javax.inject.Inject

@Deprecated("2.0 Fragment, use AppRefresh")
abstract class BaseMainFragment : BaseFragment(), Injectable {

    /**
     * Injected map from a class key to its ApplicationConfig. The wildcard suppressions let Dagger
     * match the Kotlin map type to the bound Java map type.
     */
    @Inject
    lateinit var configs: Map<@JvmSuppressWildcards Class<*>, @JvmSuppressWildcards ApplicationConfig>

    var actionBarCallback: ActionBarCallback? = null
    var authCallback: AuthenticationCallback? = null

    /**
     * The host activity is stored only if it implements each interface, so either callback may
     * stay null and every call through it is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionBarCallback) {
            actionBarCallback = context
        }
        if (context is AuthenticationCallback) {
            authCallback = context
        }
    }

    /**
     * Clearing both references before the fragment leaves its host stops later calls from reaching
     * a detached activity.
     */
    override fun onDetach() {
        actionBarCallback = null
        authCallback = null
        super.onDetach()
    }

    protected fun hideActionBar() {
        actionBarCallback?.hideActionBar()
    }
    protected fun showActionBar() {
        actionBarCallback?.showActionBar()
    }
    protected fun hideNav() {
        actionBarCallback?.hideNav()
    }
    protected fun showNav(navIcon: Int) {
        actionBarCallback?.showNav(navIcon)
    }

    /**
     * These hooks use the same defaults as ActionBarCallback.setTitle, so a subclass overrides
     * only the values it changes.
     */
    protected open fun title(): CharSequence? = null
    protected open fun subtitle(): CharSequence? = null
    protected open fun collapsibleTitle(): Boolean = true
    protected open fun expandedTitle(): Boolean = true
    protected open fun hasTitleImage(): Boolean = false
    protected open fun hideNavIcon(): Boolean = false
    protected open fun navIcon(): Int = R.drawable.ic_new_back_arrow
    protected open fun singleLine(): Boolean = true

    /**
     * Reads all eight hooks at call time, so a subclass can call this again after its state
     * changes to update the bar.
     */
    protected fun refreshTitle() {
        actionBarCallback?.setTitle(
            title = title(),
            subtitle = subtitle(),
            collapsible = collapsibleTitle(),
            expanded = expandedTitle(),
            hasTitleImage = hasTitleImage(),
            hideNavIcon = hideNavIcon(),
            navIcon = navIcon(),
            singleLine = singleLine()
        )
    }

    /**
     * Running on every resume restores this fragment's title after another screen changed the bar,
     * and asks for device authentication each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        refreshTitle()
        authCallback?.showDeviceAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
