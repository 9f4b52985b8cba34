/*
 * Holds one composable lambda that stacks the listed Element.Text styles in a top-aligned,
 * start-aligned Column, each showing its own name as sample text, so the styles can be compared in
 * one view.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletonsTextKt {
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Text.Display1("Display1")

            Element.Text.Display2("Display2")
            Element.Text.Display3("Display3")

            Element.Text.Title1("Title1")

            Element.Text.Title2("Title2")

            Element.Text.Title3("Title3")
            Element.Text.Title4("Title4")
            Element.Text.Title5("Title5")
            Element.Text.Body1("Body1")

            // The clickable variants take the full text, the string "link" and an empty click
            // handler, so tapping does nothing here.
            Element.Text.ClickableBody1("Body1 with a link","link") { }

            Element.Text.ClickableBody2("Body2 with a link","link") { }

            Element.Text.Body2("Body2")

            Element.Text.Description("Description")

            Element.Text.Caption("Caption")
        }
    }

}
