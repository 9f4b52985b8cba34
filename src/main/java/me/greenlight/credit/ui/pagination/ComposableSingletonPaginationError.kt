package me.greenlight.credit.ui.pagination

import androidx.compose.runtime.Composable

import me.greenlight.ui.Screen

object ComposableSingletonPaginationErrorKt {
    // Pagination error with a no-op retry action
    internal val `lambda-1`: @Composable () -> Unit = {
        PaginationError {
        }
    }

    // Pagination error shown inside a screen
    internal val `lambda-2`: @Composable () -> Unit = {
        Screen {
            // Reuses the lambda-1 singleton, so this screen shows the same error with its no-op
            // retry.
            `lambda-1`()
        }
    }
}
