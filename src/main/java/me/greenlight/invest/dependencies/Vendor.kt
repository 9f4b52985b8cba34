/*
 * Lists external vendors, each paired with a readable name string.
 */
package me.greenlight.invest.dependencies

enum class Vendor(val value: String) {
    GALILEO("Galileo")
}
