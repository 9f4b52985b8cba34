/*
 * Turns a DestinationsNavigator into a () -> Unit back action, so it can be passed where a
 * callback with no arguments is expected.
 */
package me.greenlight.movemoney.v2.selectaccount

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlin.jvm.internal.AdaptedFunctionReference

internal class PopBackStackReference(navigator: DestinationsNavigator) :
    AdaptedFunctionReference(
        0, navigator, DestinationsNavigator::class.java, "popBackStack", "popBackStack()Z", 8
    ),
    () -> Unit {
    /**
     * The Boolean result of popBackStack is dropped so the call fits the Unit return type.
     */
    override fun invoke() {
        (this.receiver as DestinationsNavigator).popBackStack()
    }
}
