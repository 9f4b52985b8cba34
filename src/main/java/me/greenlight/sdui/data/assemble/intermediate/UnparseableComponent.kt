/*
 * Never-rendered placeholder pairing a component id with an Exception as reason.
 */
package me.greenlight.sdui.data.assemble.intermediate

data class UnparseableComponent(
    override val id: String,
    val reason: Exception,
) : IntermediateComponent()
