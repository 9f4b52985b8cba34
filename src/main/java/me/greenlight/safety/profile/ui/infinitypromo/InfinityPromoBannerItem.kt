/*
 * Lets a lazy list's item scope show InfinityPromoBanner without extra arguments.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val InfinityPromoBannerItem: @Composable LazyItemScope.() -> Unit = {
    InfinityPromoBanner()
}
