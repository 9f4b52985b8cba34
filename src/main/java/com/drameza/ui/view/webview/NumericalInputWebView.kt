/*
 * WebView whose text fields ask the soft keyboard for number entry instead of the type the page
 * requests.
 */
package com.drameza.ui.view.webview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class NumericalInputWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        return super.onCreateInputConnection(outAttrs).also {
            // This runs after super has filled outAttrs, so it replaces WebView's chosen input
            // type; when outAttrs is null nothing changes.
            outAttrs?.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}
