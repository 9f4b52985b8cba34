/*
 * Shows a skeleton placeholder while safety onboarding loads: a dots skeleton followed by two
 * feature-info skeletons, each on a surface in the theme's screen-surface colour.
 */
package me.greenlight.safety.onboarding

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
internal class SafetyOnboardingLoadingFragment : Hilt_SafetyOnboardingLoadingFragment() {
    @Composable
    override fun Ui() {
        Skeleton()
    }

    @Composable
    private fun Skeleton() {
        Surface(
            modifier = Modifier,
            color = GLUiTheme.colors.screenSurface,
            content = { HorizontalDotsSkeleton() },
        )

        // Draws two feature-info placeholders.
        repeat(2) {
            Surface(
                modifier = Modifier,
                color = GLUiTheme.colors.screenSurface,
                content = { SafetyFeatureInfoSkeleton() },
            )
        }
    }

    internal companion object {
        /**
         * The value differs from the class name, so lookups by tag must use this constant.
         */
        const val TAG = "SafetyOnboardingLoadingSkeletonFragment"
    }
}
