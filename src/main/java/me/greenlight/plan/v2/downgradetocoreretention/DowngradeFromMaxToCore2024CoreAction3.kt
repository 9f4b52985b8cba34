/*
 * A callback object passed as the Checkr AI action in the 2024 Core content.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromMaxToCore2024CoreAction3 : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
