/*
 * Abstracts the running device's Android SDK level behind an interface.
 */
package me.greenlight.domain.util

interface BuildProvider
{
    val versionSdkInt: Int
}
