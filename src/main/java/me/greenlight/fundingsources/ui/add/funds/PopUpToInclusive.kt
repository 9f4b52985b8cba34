/*
 * A pop-up setting that also removes the target destination itself from the back stack.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
