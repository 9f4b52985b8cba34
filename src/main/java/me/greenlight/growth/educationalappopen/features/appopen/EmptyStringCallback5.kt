/*
 * A String callback that ignores its argument and does nothing when invoked.
 */
package me.greenlight.growth.educationalappopen.features.appopen

internal object EmptyStringCallback5 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
