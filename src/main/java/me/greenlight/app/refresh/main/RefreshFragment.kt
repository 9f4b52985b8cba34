/*
 * Base fragment for screens hosted by a RefreshActivityInterface activity, sharing ViewModels
 * between fragments that declare the same scope. In onAttach, a ScopedViewModelFragment adds a
 * per-instance client name to its scope's entry in the activity's map. The first client of a scope
 * also creates the scope's ViewModelStore. onDetach removes that name, and once no clients remain
 * it clears the store and drops the scope. ViewModels therefore survive as long as any fragment of
 * the scope is attached. getScopedViewModelOwner returns the shared owner, and onResume asks the
 * host for device authentication.
 */
package me.greenlight.app.refresh.main

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.greenlight.R
import me.greenlight.app.base.BaseFragment
import me.greenlight.app.main.AuthenticationCallback
import me.greenlight.app.refresh.util.ScopedViewModel
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.di.Injectable
import timber.log.Timber
import java.util.UUID

abstract class RefreshFragment : BaseFragment(), Injectable {

    companion object {
        private const val TAG = "RefreshFragment"
    }

    /**
     * Set only when the host implements RefreshActivityInterface, yet onDestroyView and onDetach
     * read it unconditionally, so the host must implement that interface.
     */
    lateinit var refreshActivity: RefreshActivityInterface
    var authCallback: AuthenticationCallback? = null
    /**
     * The random UUID makes the name unique per instance, so two instances of one class never
     * collide in a scope's client set.
     */
    private val scopeClientName = "${javaClass.simpleName}#${UUID.randomUUID()}"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RefreshActivityInterface) {
            refreshActivity = context
        }

        // Only scoped fragments hosted by RefreshActivity register. The first client of a scope
        // creates its ViewModelStore, and later ones join the client set under a name unique to
        // each instance.
        if (context is RefreshActivityInterface && this is ScopedViewModelFragment) {
            if (!refreshActivity.scopedViewModelMap.containsKey((this as ScopedViewModelFragment).scope)) {
                Timber.tag(TAG).d(getString(R.string.new_scope_added, (this as ScopedViewModelFragment).scope))
                // first is the set of client names; second wraps a new ViewModelStore owned by
                // this scope until its last client detaches.
                refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope] = Pair(mutableSetOf(scopeClientName), ScopedViewModel(ViewModelStore()))
            } else {
                // Each instance registers under its own name, so two live instances of one
                // class count as separate clients.
                if (refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope]?.first?.contains(scopeClientName) == true) Timber.tag(TAG).e(getString(R.string.weird_existing_instance))
                Timber.tag(TAG).d(getString(R.string.client_add, (this as ScopedViewModelFragment).scope))
                refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope]?.first?.add(scopeClientName)
            }
            Timber.tag(TAG).d(getString(R.string.scoped_view_model_check, refreshActivity.scopedViewModelMap.toString()))
        }
        // Independent of scoping: any host that implements AuthenticationCallback receives
        // device-auth requests.
        if (context is AuthenticationCallback) authCallback = context

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so device authentication is requested each time the fragment
        // returns; it does nothing when the host lacks the callback.
        authCallback?.showDeviceAuth()
    }

    override fun onDestroyView() {
        // Dismisses the activity's dialogs before the view hierarchy goes away.
        refreshActivity.clearDialogs()
        super.onDestroyView()
    }

    override fun onDetach() {
        if (this is ScopedViewModelFragment) {
            // An unregistered scope falls back to a fresh empty set, which counts as empty below
            // and leads to a remove that logs null.
            val containingSet = (refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope]?.first?: mutableSetOf()).apply {
                if (contains(this@RefreshFragment.scopeClientName)) {
                    remove(this@RefreshFragment.scopeClientName)
                    Timber.tag(TAG).d(getString(R.string.client_remove, this@RefreshFragment.scopeClientName))
                }
            }

            Timber.tag(TAG).d(getString(R.string.registered_client_check, containingSet))

            // With clients {A, B}, detaching A leaves {B} and the store survives; detaching B
            // leaves {}, so the store is cleared and the scope removed.
            if (containingSet.isEmpty()) {
                Timber.tag(TAG).d(getString(R.string.client_list_empty))
                // Clearing before removal calls onCleared on every ViewModel held in the scope's
                // store.
                refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope]?.second?.viewModelStore?.clear()
                Timber.tag(TAG).d(getString(R.string.scope_removed, refreshActivity.scopedViewModelMap.remove((this as ScopedViewModelFragment).scope)))
            }

            Timber.tag(TAG).d(getString(R.string.scoped_view_model_check, refreshActivity.scopedViewModelMap.toString()))
        }

        // Replaces the activity's back handler with one that always returns false, so it no longer
        // calls into this detached fragment.
        refreshActivity.handleBackPressActionFromFragment = { _ -> false }
        authCallback = null
        super.onDetach()
    }

    fun getScopedViewModelOwner(): ViewModelStoreOwner {
        // Unscoped fragments own their ViewModels, while scoped ones get the shared owner, or
        // themselves if their scope is not registered.
        return if (this !is ScopedViewModelFragment) this
        else (refreshActivity.scopedViewModelMap[(this as ScopedViewModelFragment).scope]?.second
            ?: this)
            .apply {
                Timber.tag(TAG).d("[RETURNING] $this to ${this@RefreshFragment.javaClass.simpleName}")
            }
    }
}
