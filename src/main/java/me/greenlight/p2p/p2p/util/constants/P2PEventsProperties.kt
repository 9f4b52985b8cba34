/*
 * Event property keys, each paired with its lowercase string value.
 */
package me.greenlight.p2p.p2p.util.constants

enum class P2PEventsProperties(val value: String) {
    NAME("name"),
    ROLE("role"),
}
