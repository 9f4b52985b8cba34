/*
 * Dismisses the informative fly-up it is given when invoked as a callback.
 */
package me.greenlight.credit.home

import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp

private object CreditHomeFragmentFlyUpDismiss : (InformativeFlyUp) -> Unit {
    override fun invoke(it: InformativeFlyUp) {
        it.dismiss()
    }
}
