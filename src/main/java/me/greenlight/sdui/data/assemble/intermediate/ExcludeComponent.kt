/*
 * Never-rendered placeholder pairing a component id with a textual exclusion reason.
 */
package me.greenlight.sdui.data.assemble.intermediate

data class ExcludeComponent(
    override val id: String,
    val reason: String,
) : IntermediateComponent()
