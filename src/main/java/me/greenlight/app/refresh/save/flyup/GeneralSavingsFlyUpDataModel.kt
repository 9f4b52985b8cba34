/*
 * Nullable title and preformatted amount text that the general savings fly-up displays.
 */
package me.greenlight.app.refresh.save.flyup

data class GeneralSavingsFlyUpDataModel(
    val title: String?,
    val amount: String?
)
