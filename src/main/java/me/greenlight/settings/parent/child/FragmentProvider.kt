/*
 * Returns the Fragment given at construction, unchanged, on every call.
 */
package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
