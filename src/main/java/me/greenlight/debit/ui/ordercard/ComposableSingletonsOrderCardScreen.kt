/*
 * Keeps composable lambdas as shared values: a small loading spinner for use inside an
 * animated-visibility scope, and sample renders of OrderCardContent in its initial state and its
 * URL-loading state. Each sample is also offered wrapped in Screen, and the wrapped lambda just
 * calls the bare one, so lambda3 shows lambda2 and lambda5 shows lambda4 inside Screen.
 */
package me.greenlight.debit.ui.ordercard

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm_FNF3uiM

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsOrderCardScreen {
  internal val lambda1: @Composable (AnimatedVisibilityScope.() -> Unit) = SpinnerContent@ {
    Element.LoadingSpinner.Sm_FNF3uiM(
      modifier = Modifier.wrapContentHeight(),
    )
  }

  internal val lambda2: @Composable () -> Unit = Content@ {
    OrderCardContent(
      state = OrderCardViewModel.State.InitialState(),
      setWebView = { View(it) },
      onDismissWebView = { },
    )
  }

  internal val lambda3: @Composable () -> Unit = Content@ {
    Screen {
      lambda2()
    }
  }

  internal val lambda4: @Composable () -> Unit = Content@ {
    // setWebView only builds a plain View from its argument and dismissal does nothing, so no web
    // page is actually shown.
    OrderCardContent(
      state = OrderCardViewModel.State.LoadUrl(
        url = "preview.example",
      ),
      setWebView = { View(it) },
      onDismissWebView = { },
    )
  }

  internal val lambda5: @Composable () -> Unit = Content@ {
    Screen {
      lambda4()
    }
  }
}
