/*
 * Singleton semantics block whose invoke sets no properties on its receiver.
 */
package me.greenlight.ui.element

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AvatarKtInitialsText3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {   }
}
