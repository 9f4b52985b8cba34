/*
 * Singleton zero-argument callback; invoke returns at once, so calling it has no effect.
 */
package me.greenlight.ssg.spend.control.details

import kotlin.jvm.internal.Lambda

internal object SpendControlDetailsLoadedStateLambda4_3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
