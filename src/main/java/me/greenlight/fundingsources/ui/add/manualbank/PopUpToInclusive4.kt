/*
 * Marks a popUpTo as inclusive, so the target destination is removed too.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive4 : (PopUpToBuilder) -> Unit by { it.inclusive = true }
