/*
 * Declares a file-level string constant, exposed to Java under this facade name.
 */
@file:JvmName("PauseAccountReasonsKt")

package me.greenlight.plan.pause.model

const val PAUSE = "pause"
