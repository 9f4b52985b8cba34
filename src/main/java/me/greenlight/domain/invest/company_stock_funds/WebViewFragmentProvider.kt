package me.greenlight.domain.invest.company_stock_funds

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

/**
 * Creates a web view fragment for the current value of [url].
 */
internal class WebViewFragmentProvider(
  private val url: Ref.ObjectRef<String>
) : () -> Fragment {

  /**
   * The url is read at call time, so later reassignments of the reference are picked up.
   */
  override fun invoke(): Fragment = GreenlightWebViewFragment.newInstance(url.element)
}
