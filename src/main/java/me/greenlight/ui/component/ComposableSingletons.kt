package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

object `ComposableSingletons$PersonSelectionKt` {
  /**
   * Emits no UI.
   */
  internal val `lambda-1`: @Composable () -> Unit = {}

  /**
   * The tab's callback is an empty lambda, so interacting with it has no effect.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    PersonTab(PersonSelection.Tab.Icon("Family", Icon.Family), {})
  }
}

/**
 * A single shared () -> Unit whose invoke does nothing.
 */
internal object `ComposableSingletons$PersonSelectionKt$3$1` : () -> Unit {
  override fun invoke() {
  }
}

object `ComposableSingletons$OptionCardKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Component.OptionCard("Weekly on Monday", onClick = {})
  }

  /**
   * Same card as lambda-1, differing only by the Icon.Refresh icon.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Component.OptionCard("Weekly on Monday", onClick = {}, icon = Icon.Refresh)
  }
}

object `ComposableSingletons$NotificationBannerKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  // Previews are shown on the primary surface
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-1`)
  }

  internal val `lambda-3`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent", icon = "ic_diamond")
  }

  internal val `lambda-4`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-3`)
  }

  internal val `lambda-5`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-6`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-5`)
  }

  internal val `lambda-7`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-8`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-7`)
  }

  internal val `lambda-9`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-10`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-9`)
  }

  internal val `lambda-11`: @Composable () -> Unit = {
    Component.NotificationBanner(title = "My title", style = "accent")
  }

  internal val `lambda-12`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-11`)
  }

  /**
   * Shows every banner permutation together, on the primary surface through lambda-14.
   */
  internal val `lambda-13`: @Composable () -> Unit = {
    NotificationBannerPermutations()
  }

  internal val `lambda-14`: @Composable () -> Unit = {
    Surface(GLUiTheme.colors.primarySurface, content = `lambda-13`)
  }
}
