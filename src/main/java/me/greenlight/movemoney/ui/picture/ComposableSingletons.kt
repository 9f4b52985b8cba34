/*
 * Holds fixed composable lambdas that render the picture screens and widgets with hard-coded
 * states and empty callbacks, for previews. Each lambda is stored once as a property, so the same
 * instance is reused rather than rebuilt. For AddPictureScreen the lambdas form chains of three:
 * the innermost renders the screen, the next hands it to Screen, and the outermost supplies a
 * NoOpToaster through LocalToaster around the whole. NoteAndPicture lambdas come in pairs, each
 * placed on a themed Surface, and the dialog lambda stands alone.
 */
package me.greenlight.movemoney.ui.picture

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Keeps the lambdas in one nested object per group of composables, so names such as lambda_1 can
 * repeat across objects without clashing.
 */
object ComposableSingletons {

    // Preview states for AddPictureScreen, each wrapped in Screen and a no-op toaster.
    object AddPictureScreenKt {
        /**
         * Passes a null picture with both flags false, and every callback ignores its input, so
         * tapping in the preview changes nothing.
         */
        internal val lambda_1: @Composable () -> Unit = @Composable {
            AddPictureScreen(
                state = AddPictureViewModel.UiState(null, false, false, null),
                onOpenCamera = { _ -> },
                onCapturePicture = {},
                onTryAgainTapped = {},
                onShowDetailsTapped = {},
            )
        }
        /**
         * Reads lambda_1 only when it is composed, after the object has finished initializing, so
         * the order of the property declarations does not affect this reference.
         */
        internal val lambda_2: @Composable () -> Unit = @Composable {
            Screen(content = lambda_1)
        }
        /**
         * Outermost lambda of the first chain: any code under lambda_2 that reads LocalToaster
         * gets the NoOpToaster rather than another toaster.
         */
        internal val lambda_3: @Composable () -> Unit = @Composable {
            CompositionLocalProvider(
                LocalToaster provides NoOpToaster(),
                content = lambda_2
            )
        }

        /**
         * Same as lambda_1 except that the second UiState flag is true, giving a second variant of
         * the empty-picture state.
         */
        internal val lambda_4: @Composable () -> Unit = @Composable {
            AddPictureScreen(
                state = AddPictureViewModel.UiState(null, true, false, null),
                onOpenCamera = { _ -> },
                onCapturePicture = {},
                onTryAgainTapped = {},
                onShowDetailsTapped = {},
            )
        }
        internal val lambda_5: @Composable () -> Unit = @Composable {
            Screen(content = lambda_4)
        }
        internal val lambda_6: @Composable () -> Unit = @Composable {
            CompositionLocalProvider(
                LocalToaster provides NoOpToaster(),
                content = lambda_5
            )
        }

        /**
         * Supplies a PictureInfo built from a fixed id string and a fixed image URL, with the
         * second flag false and the third true, so the screen renders with a picture present.
         */
        internal val lambda_7: @Composable () -> Unit = @Composable {
            AddPictureScreen(
                state = AddPictureViewModel.UiState(
                    PictureInfo(
                        "abc123",
                        "https://example.com/image.jpg"
                    ),
                    false,
                    true,
                    null
                ),
                onOpenCamera = { _ -> },
                onCapturePicture = {},
                onTryAgainTapped = {},
                onShowDetailsTapped = {},
            )
        }
        internal val lambda_8: @Composable () -> Unit = @Composable {
            Screen(content = lambda_7)
        }
        internal val lambda_9: @Composable () -> Unit = @Composable {
            CompositionLocalProvider(
                LocalToaster provides NoOpToaster(),
                content = lambda_8
            )
        }

        /**
         * Builds the same UiState values as lambda_7, so its chain through lambda_11 and lambda_12
         * renders the same screen as lambda_9.
         */
        internal val lambda_10: @Composable () -> Unit = @Composable {
            AddPictureScreen(
                state = AddPictureViewModel.UiState(
                    PictureInfo(
                        "abc123",
                        "https://example.com/image.jpg"
                    ),
                    false,
                    true,
                    null
                ),
                onOpenCamera = { _ -> },
                onCapturePicture = {},
                onTryAgainTapped = {},
                onShowDetailsTapped = {},
            )
        }
        internal val lambda_11: @Composable () -> Unit = @Composable {
            Screen(content = lambda_10)
        }
        internal val lambda_12: @Composable () -> Unit = @Composable {
            CompositionLocalProvider(
                LocalToaster provides NoOpToaster(),
                content = lambda_11
            )
        }
    }

    /**
     * Each odd-numbered lambda passes a note text, a nullable picture URL and a flag, padded by
     * the theme's md spacing. The even-numbered lambda after it lays that content on a Surface in
     * the screenSurface color.
     */
    object NoteAndPicture_uiKt {
        internal val lambda_1: @Composable () -> Unit = @Composable {
            NoteAndPicture(
                "Hello world",
                null,
                true,
                onAddNoteTapped = {},
                onAddPictureTapped = {},
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }
        internal val lambda_2: @Composable () -> Unit = @Composable {
            Surface(
                color = GLUiTheme.colors.screenSurface,
                content = lambda_1
            )
        }

        /**
         * The only variant with a non-null picture URL; the other three pass null.
         */
        internal val lambda_3: @Composable () -> Unit = @Composable {
            NoteAndPicture(
                "Hello world",
                "https://www.pictureurl.com",
                true,
                onAddNoteTapped = {},
                onAddPictureTapped = {},
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }
        internal val lambda_4: @Composable () -> Unit = @Composable {
            Surface(
                color = GLUiTheme.colors.screenSurface,
                content = lambda_3
            )
        }

        /**
         * Same as lambda_1 but with the flag false.
         */
        internal val lambda_5: @Composable () -> Unit = @Composable {
            NoteAndPicture(
                "Hello world",
                null,
                false,
                onAddNoteTapped = {},
                onAddPictureTapped = {},
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }
        internal val lambda_6: @Composable () -> Unit = @Composable {
            Surface(
                color = GLUiTheme.colors.screenSurface,
                content = lambda_5
            )
        }

        /**
         * Passes the same arguments as lambda_1, so lambda_8 renders the same as lambda_2.
         */
        internal val lambda_7: @Composable () -> Unit = @Composable {
            NoteAndPicture(
                "Hello world",
                null,
                true,
                onAddNoteTapped = {},
                onAddPictureTapped = {},
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }
        internal val lambda_8: @Composable () -> Unit = @Composable {
            Surface(
                color = GLUiTheme.colors.screenSurface,
                content = lambda_7
            )
        }
    }

    object PictureTaker_uiKt {
        /**
         * Shows CameraPermissionRationaleDialog with no Screen, Surface or toaster around it.
         * Dismiss and confirm both do nothing.
         */
        internal val lambda_1: @Composable () -> Unit = @Composable {
            CameraPermissionRationaleDialog(
                onDismiss = {},
                onConfirm = {}
            )
        }
    }
}
