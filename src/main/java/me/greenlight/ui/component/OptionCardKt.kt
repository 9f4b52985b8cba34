/*
 * Compose previews of OptionCard inside GLUiTheme, one without and one with an icon. The JvmName
 * annotation sets the name of the class generated for this file.
 */
@file:JvmName("OptionCardKt")

package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
fun OptionCardPreview() {
  GLUiTheme { OptionCard(text = "Privacy Policy", onItemClick = {}) }
}

@Preview
@Composable
fun OptionCardWithIconPreview() {
  GLUiTheme { OptionCard(text = "Profile", onItemClick = {}, icon = Icon.Person) }
}
