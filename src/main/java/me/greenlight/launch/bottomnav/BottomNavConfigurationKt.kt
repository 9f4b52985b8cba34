/*
 * Turns a configured tab into a tab bar item by looking up icons by name. The selected icon's name
 * adds "_filled", so "home" becomes "home_filled", and the plain icon is passed along as the icon
 * argument.
 */
@file:JvmName("BottomNavConfigurationKt")

package me.greenlight.launch.bottomnav

import androidx.compose.runtime.Composable
import me.greenlight.ui.component.TabBarItem
import me.greenlight.ui.element.Icon

@Composable
fun BottomNavConfiguration.BottomNavTab.toTabBarItem(): TabBarItem {
    val defIcon = Icon.byName(this.icon)
    return TabBarItem(
        title = this.title,
        iconUnselected = defIcon,
        iconSelected = Icon.byName(this.icon + ICON_SELECT_POSTFIX, icon = defIcon),
        destination = this.destination
    )
}

private const val ICON_SELECT_POSTFIX = "_filled"
