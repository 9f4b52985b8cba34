package me.greenlight.sdui.log

/**
 * A contract for anything that can perform logging.
 */
public interface SDUiLogger {

    /**
     * Logs message [message] at level [level].
     *
     * @param level the level the message will be logged on.
     * @param message the message to log.
     * @param tag the tag that will be pinned to the log entry.
     */
    public fun log(
        level: Level,
        message: String,
        tag: String? = null,
    )

    /**
     * Logs message [message] at debug level.
     *
     * @param message the message to log.
     * @param tag the tag that will be pinned to the log entry.
     */
    public fun d(
        message: String,
        tag: String? = null,
    )

    /**
     * Logs message [message] at info level.
     *
     * @param message the message to log.
     * @param tag the tag that will be pinned to the log entry.
     */
    public fun i(
        message: String,
        tag: String? = null,
    )

    /**
     * Logs message [message] at error level.
     *
     * @param message the message to log.
     * @param tag the tag that will be pinned to the log entry.
     */
    public fun e(
        message: String,
        tag: String? = null,
    )

    /**
     * Logs message [message] at warning level.
     *
     * @param message the message to log.
     * @param tag the tag that will be pinned to the log entry.
     */
    public fun w(
        message: String,
        tag: String? = null,
    )

    /**
     * Logs the breadcrumb entry [breadcrumb] in the underlying logging mechanism.
     *
     * @param breadcrumb the breadcrumb to log.
     * @param tag a distinctive tag that pins the logs.
     */
    public  fun breadcrumb(breadcrumb: Breadcrumb, tag: String? = null)

    /**
     * This empty companion lets extensions be declared on SDUiLogger.Companion and called as
     * SDUiLogger.name(...). Every method's tag defaults to null, and each implementation chooses
     * its own fallback, such as LogcatSDUiLogger's defaultTag.
     */
    public companion object
}
