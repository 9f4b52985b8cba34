package me.greenlight.sdui.log

/**
 * A single log entry with its time, level, message and extra data.
 */
public data class Breadcrumb(
    val timestamp: Long = System.currentTimeMillis(),
    val level: Level,
    val message: String,
    val data: Map<String, String> = emptyMap(),
)
