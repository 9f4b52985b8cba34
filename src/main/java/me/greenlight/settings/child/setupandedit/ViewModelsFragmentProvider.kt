/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package me.greenlight.settings.child.setupandedit

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
