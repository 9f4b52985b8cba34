/*
 * Opens an already-built Fragment through the context by wrapping it in a provider that hands back
 * that same instance.
 */
package me.greenlight.deeplink

import android.content.Context
import androidx.fragment.app.Fragment
import me.greenlight.platform.refresh.util.openFragment

internal class FragmentOpener(
    private val context: Context,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Unlike the factories, no new fragment is created here; openFragment receives the
        // caller's instance.
        context.openFragment(
            errorLogTag = "MiscellaneousDLH",
            tag = "RefreshActivity",
            fragment = SuppliedFragmentProvider(fragment)
        )
    }
}
