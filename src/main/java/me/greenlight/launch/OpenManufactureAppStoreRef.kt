/*
 * Calls handleOpenManufactureAppStore on the receiver each time it is invoked; the cast in invoke
 * requires the receiver to be a LaunchActivity.
 */
package me.greenlight.launch

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenManufactureAppStoreRef(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        LaunchActivity::class.java,
        "handleOpenManufactureAppStore",
        "handleOpenManufactureAppStore()V",
        0
    ),
    () -> Unit {
    override fun invoke() = (receiver as LaunchActivity).handleOpenManufactureAppStore()
}
