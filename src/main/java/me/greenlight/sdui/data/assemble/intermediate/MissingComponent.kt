/*
 * Never-rendered placeholder that carries only a component id, nothing else.
 */
package me.greenlight.sdui.data.assemble.intermediate

data class MissingComponent(
    override val id: String,
) : IntermediateComponent()
