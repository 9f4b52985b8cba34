package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

/**
 * The user action behind the card, parsed by Gson from the action JSON. The name and type are the
 * raw values that the dashboard maps to its enums.
 */
data class OpenNotification(
    override val id: String,
    val userId: Int,
    val name: String?,
    val resourceId: String,
    val icon: String?,
    val priority: Int,
    val createdAt: String,
    val title: String,
    val description: String,
    val type: String,
    val payload: String,
) : SDUiAction
