/*
 * Produces a fresh parent account fragment on each call, with no arguments or shared state.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.account.ParentAccountFragment

internal object ParentAccountFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = ParentAccountFragment.newInstance()
}
