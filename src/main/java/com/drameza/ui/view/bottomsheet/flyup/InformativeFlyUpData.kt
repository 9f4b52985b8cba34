/*
 * Bundles a required title and primary button with a nullable secondary button, icon and subtitle.
 */
package com.drameza.ui.view.bottomsheet.flyup

data class InformativeFlyUpData(
    val title: String,
    val primaryButtonData: InformativeFlyUpButtonData,
    val secondaryButtonData: InformativeFlyUpButtonData? = null,
    val icon: Int? = null,
    val subtitle: String? = null,
)
