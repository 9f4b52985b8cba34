/*
 * Sets the same inclusive flag as PopUpToInclusive, but as its own object for the after-success
 * navigation.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveAfterSuccess : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
