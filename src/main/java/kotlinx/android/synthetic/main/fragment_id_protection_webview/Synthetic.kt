/* View accessors of layout fragment_id_protection_webview, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_id_protection_webview

import me.greenlight.R

val android.app.Activity.loading_spinner: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.loading_spinner)

val androidx.fragment.app.Fragment.loading_spinner: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.loading_spinner)

val android.app.Dialog.loading_spinner: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.loading_spinner)

val android.app.Activity.id_protection_webview: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.id_protection_webview)

val androidx.fragment.app.Fragment.id_protection_webview: android.webkit.WebView
    get() = requireView().findViewById<android.webkit.WebView>(R.id.id_protection_webview)

val android.app.Dialog.id_protection_webview: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.id_protection_webview)
