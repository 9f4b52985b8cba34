/*
 * Top-level qualifier name shared by the SecurePrefs provider and its consumer.
 */
@file:JvmName("SecurityModuleKt")

package me.greenlight.security.di

const val SECURE_PREFS = "secure_prefs"
