/*
 * Works like FragmentOpener but wraps the given Fragment in the Alt provider before calling
 * openFragment.
 */
package me.greenlight.deeplink

import android.content.Context
import androidx.fragment.app.Fragment
import me.greenlight.platform.refresh.util.openFragment

internal class FragmentOpenerAlt(
    private val context: Context,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Uses the same error-log tag and tag values as FragmentOpener, so the two differ only in
        // the provider class.
        context.openFragment(
            errorLogTag = "MiscellaneousDLH",
            tag = "RefreshActivity",
            fragment = SuppliedFragmentProviderAlt(fragment)
        )
    }
}
