/*
 * Holds a compile-time constant with the address of the Level Up terms page.
 */
package me.greenlight.growth.educationalappopen.utils

object Constants {
    const val LEVEL_UP_TERMS_URL = "https://company.example/level-up/terms"
}
