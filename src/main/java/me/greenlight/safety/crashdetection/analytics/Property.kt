/*
 * One named analytics value; `in E` lets a property typed for a supertype event be used with its
 * subtypes.
 */
package me.greenlight.safety.crashdetection.analytics

interface Property<in E : Event> {
    val propertyName: String
    val value: Any?
}
