/*
 * Function object that always returns the fragment it was constructed with.
 */
package me.greenlight.invest.etffunds

import androidx.fragment.app.Fragment

class EtfFundViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
