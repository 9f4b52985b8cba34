package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Source form of the compiled lambda-11 of SpendControlDetailsLoadedStateScreen.kt: the lambda-10 content
 * (SpendControlDetailsLoadedStateLambda2) inside Screen.
 */
internal object SpendControlDetailsLoadedStateLambda3 {
    val content: @Composable () -> Unit = {
        Screen { SpendControlDetailsLoadedStateLambda2.content() }
    }
}
