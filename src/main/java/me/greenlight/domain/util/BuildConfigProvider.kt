/*
 * Exposes the build's version code, version name and flavor behind an interface.
 */
package me.greenlight.domain.util

interface BuildConfigProvider
{
    val versionCode: Int
    val versionName: String
    val buildFlavor: String
}
