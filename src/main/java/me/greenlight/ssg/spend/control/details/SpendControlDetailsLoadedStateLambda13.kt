package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Source form of the compiled lambda-9 of SpendControlDetailsLoadedStateScreen.kt: the lambda-8 content
 * (SpendControlDetailsLoadedStateLambda12) inside Screen.
 */
internal object SpendControlDetailsLoadedStateLambda13 {
    val content: @Composable () -> Unit = {
        Screen { SpendControlDetailsLoadedStateLambda12.content() }
    }
}
