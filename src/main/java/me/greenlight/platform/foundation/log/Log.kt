package me.greenlight.platform.foundation.log

/**
 * Class for representing a log entry
 * @property level Log level to publish at
 * @property tag Category for entry. By default, should be set to a class name that is associated with the entry
 * @property message Event to log
 * @property params Key value pairs to attach to an entry
 */
data class Log(
    val level: Level,
    val tag: String,
    val message: String,
    val params: Map<String, Any>
) {

    /**
     * Declared in severity order, so comparisons by ordinal rank ERROR highest.
     */
    enum class Level {
        DEBUG, INFO, WARN, ERROR
    }
}
