/*
 * Signals an absent required property; for "title" in "c1" the message reads: Required property
 * "title" is missing in component "c1".
 */
package me.greenlight.sdui.data.parse

data class MissingPropertyException(
    val propertyName: String,
    val componentId: String? = null,
) : Exception(
    "Required property \"$propertyName\" is missing " +
        (componentId?.let { "in component \"$componentId\"" } ?: ""),
)
