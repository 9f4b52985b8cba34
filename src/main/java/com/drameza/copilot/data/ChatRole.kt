/*
 * Maps each chat role to the lowercase string stored in Chat.role.
 */
package com.drameza.copilot.data

enum class ChatRole(val value: String) {
    ASSISTANT("assistant"),
    USER("user")
}
