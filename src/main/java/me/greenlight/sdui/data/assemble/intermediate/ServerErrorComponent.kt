/*
 * Never-rendered placeholder pairing a component id with an error message string.
 */
package me.greenlight.sdui.data.assemble.intermediate

data class ServerErrorComponent(
    override val id: String,
    val error: String,
) : IntermediateComponent()
