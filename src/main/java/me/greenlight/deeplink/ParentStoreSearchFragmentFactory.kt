/*
 * Provides the parent store search fragment on invoke, as a stateless singleton implementing () ->
 * Fragment.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.spend.v1.store.ParentStoreSearchFragment

internal object ParentStoreSearchFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return ParentStoreSearchFragment.newInstance()
    }
}
