/* View accessors of layout fragment_id_protection_webview on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_id_protection_webview.view

import me.greenlight.R

val android.view.View.loading_spinner: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.loading_spinner)

val android.view.View.id_protection_webview: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.id_protection_webview)
