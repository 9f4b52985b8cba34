/*
 * Holds composable lambdas as fields of one object, so each is created once and reused on every
 * composition. One draws a padded column of placeholder lesson sections. Three supply medium
 * horizontal spacers for lazy list items. The rest come in pairs: one lambda remembers a dashboard
 * state built from PreviewData and renders LearnDashboardScreen with it, and the next places that
 * content inside a Surface painted with the theme's screen surface colour. The pairs from
 * lambda_11 to lambda_16 repeat the three states of lambda_5 to lambda_10: engaged user, empty
 * user, and engaged user given an empty list.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsLearnDashboardScreenKt {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Loading skeleton: three placeholder lesson sections.
            Column(
                modifier =
                    Modifier.padding(
                        start = GLUiTheme.spacing.lg,
                        top = GLUiTheme.spacing.lg,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each pass adds a section and then a large vertical space, so three sections
                // produce three spacers, including one after the last section.
                repeat(3) {
                    LoadingLessonSection()
                    Element.Space.Vertical.Lg()
                }
            }
        }

    /**
     * The three spacer lambdas are identical, and each takes LazyItemScope as its receiver, so it
     * can only be passed where a lazy list item body is expected.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Element.Space.Horizontal.Md()
        }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Element.Space.Horizontal.Md()
        }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Element.Space.Horizontal.Md()
        }

    internal val lambda_5: @Composable () -> Unit =
        @Composable {
            // remember keeps the same MutableState across recompositions, so the state is built
            // from PreviewData once rather than on every redraw.
            val state = remember { mutableStateOf(PreviewData.engagedUserState()) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_6: @Composable () -> Unit =
        @Composable {
            // lambda_5 is read only when this lambda runs, and is passed as the Surface content so
            // the surface colour sits behind the whole dashboard.
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_5)
        }

    internal val lambda_7: @Composable () -> Unit =
        @Composable {
            val state = remember { mutableStateOf(PreviewData.emptyUserState()) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_8: @Composable () -> Unit =
        @Composable {
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_7)
        }

    internal val lambda_9: @Composable () -> Unit =
        @Composable {
            val state =
                remember { mutableStateOf(PreviewData.engagedUserState(emptyList())) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_10: @Composable () -> Unit =
        @Composable {
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_9)
        }

    internal val lambda_11: @Composable () -> Unit =
        @Composable {
            val state = remember { mutableStateOf(PreviewData.engagedUserState()) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_12: @Composable () -> Unit =
        @Composable {
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_11)
        }

    internal val lambda_13: @Composable () -> Unit =
        @Composable {
            val state = remember { mutableStateOf(PreviewData.emptyUserState()) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_14: @Composable () -> Unit =
        @Composable {
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_13)
        }

    internal val lambda_15: @Composable () -> Unit =
        @Composable {
            val state =
                remember { mutableStateOf(PreviewData.engagedUserState(emptyList())) }
            LearnDashboardScreen(state = state)
        }

    internal val lambda_16: @Composable () -> Unit =
        @Composable {
            // Wraps lambda_15, the last of the setups, in the same screen surface as the other
            // wrappers.
            Surface(color = GLUiTheme.colors.screenSurface, content = lambda_15)
        }
}
