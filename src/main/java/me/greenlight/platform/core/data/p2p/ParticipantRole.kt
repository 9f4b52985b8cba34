/*
 * Role a participant plays in a transfer; each role's string value matches its name.
 */
package me.greenlight.platform.core.data.p2p

enum class ParticipantRole(val value: String) {
    SENDER("SENDER"),
    RECEIVER("RECEIVER")
}
