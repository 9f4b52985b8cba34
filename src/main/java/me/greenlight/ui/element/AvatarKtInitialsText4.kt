/*
 * Singleton semantics block whose invoke leaves the receiver's semantics properties untouched.
 */
package me.greenlight.ui.element

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AvatarKtInitialsText4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {   }
}
