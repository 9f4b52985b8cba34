/*
 * Wraps GLLog so every error, warning and debug message carries the same feature and domain
 * parameters. The private constructor means instances come only from the companion factories, one
 * per domain.
 */
package me.greenlight.ssg

import me.greenlight.common.utils.GLLog

class SsgLogger private constructor(domain: String) {

    private val params: Map<String, String> = mapOf(
        "feature" to "ssg_v2",
        "domain" to domain
    )

    fun e(tag: String, message: String) {
        GLLog.e(tag, message, params)
    }
    fun w(tag: String, message: String) {
        GLLog.w(tag, message, params)
    }
    fun d(tag: String, message: String) {
        GLLog.d(tag, message, params)
    }

    companion object {
        fun createSave() = SsgLogger("save")
        fun createSpend() = SsgLogger("spend")
        fun createGive() = SsgLogger("give")
    }
}
