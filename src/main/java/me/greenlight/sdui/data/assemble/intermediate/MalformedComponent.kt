/*
 * Never-rendered placeholder pairing a component id with a textual issue description.
 */
package me.greenlight.sdui.data.assemble.intermediate

data class MalformedComponent(
    override val id: String,
    val issue: String,
) : IntermediateComponent()
