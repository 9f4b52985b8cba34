package me.greenlight.sdui.data.assemble.intermediate

/**
 * Never-rendered placeholder pairing a component id with a type name string.
 */
data class UnsupportedComponent(
    override val id: String,
    val typename: String,
) : IntermediateComponent()
