/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment

class CreditHomeFragmentViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
