/*
 * Acts as a no-argument function that returns the add-child fragment, built on each call through
 * newInstance.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.addchild.AddChildFragment

internal object AddChildFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return AddChildFragment.newInstance()
    }
}
