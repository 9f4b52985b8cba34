/*
 * Forces the soft keyboard toward numeric entry for input in web content by overriding the input
 * type that the WebView reports when it creates an input connection.
 */
package com.drameza.ui.invest.view.webview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

/**
 * WebView that will always be used to show numerical only input keyboard.
 */
internal class NumericalInputWebView(context: Context, attr: AttributeSet? = null) :
    WebView(
        context,
        attr
    ) {
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // This runs after super, so it replaces whatever input type the WebView filled in.
        outAttrs?.inputType = InputType.TYPE_CLASS_NUMBER
        return inputConnection
    }
}
