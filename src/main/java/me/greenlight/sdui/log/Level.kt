package me.greenlight.sdui.log

/**
 * The level a log entry is written at.
 */
public enum class Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
