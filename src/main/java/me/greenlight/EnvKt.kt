/*
 * Prefixes an Int id by environment, e.g. 7 becomes dev_7 on dev, otherwise just 7.
 */
@file:JvmName("EnvKt")

package me.greenlight

fun Int.asUserEnvId(): String {
    return when {
        Env.isDev() -> "dev_$this"
        Env.isQA() -> "qa_$this"
        Env.isStaging() -> "sta_$this"
        else -> toString()
    }
}
