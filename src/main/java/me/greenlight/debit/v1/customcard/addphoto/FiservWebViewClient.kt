/*
 * Drives a multi-page hosted card designer inside a WebView by tracking which page is loading and
 * injecting jQuery scripts that restyle and automate each page. The override hook stores the
 * WebView and maps the URL's last path segment to currentPage. The page-finished hook then runs
 * that page's script and notifies the subclass through onPageFinished. nextPage clicks the current
 * page's continue control, first reading the card image id on the designer page, and a
 * greenlightme-scheme URL reports that id through onImageSelectionComplete. Designer scripts call
 * showDesignerError and hideDesignerError through the JavaScript interface, and the flag they set
 * blocks or allows nextPage.
 */
package me.greenlight.debit.v1.customcard.addphoto

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.util.Locale
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import timber.log.Timber

abstract class FiservWebViewClient : GreenlightWebViewClient() {
    /**
     * Set only by handleRedirect from the URL's last path segment; NONE means no known page has
     * been reached yet, and its handler injects nothing.
     */
    enum class CurrentPage {
        NONE,
        UPLOAD,
        DESIGNER,
        PREVIEW,
        DATACAPTURE
    }

    private val customCardHelpUrl = "https://faq.cardmaker.example/hc/en-us/articles/360011425154-Are-there-images-that-can-t-be-used-for-custom-cards-"
    /**
     * Checks every 100 ms until the upload-text element exists, then swaps its children for the
     * guidelines list and stops checking. The whole string goes through String.format, so any
     * literal percent sign added here must be written as %%.
     */
    private val scriptUploadPage = "var uploadChecker = window.setInterval(function() {" +
            "    if (document.getElementById('upload-text')) {" +
            "        $('.error-box').css('font-size', '14px');" +
            "        $('#upload-text').children().hide();" +
            "        $('#upload-text').append('<h2 style=\"font-size: 20px !important;\">Choose a picture that meets Mastercard’s image guidelines:</h2>" +
            "           <ul style=\"font-size: 16px !important\">" +
            "              <li style=\"padding-top: 5px; padding-bottom: 5px;\">Make sure you have permission to use the photo if others appear in it</li>" +
            "              <li style=\"padding-top: 5px; padding-bottom: 5px;\">No image effects or filters (we don’t own these, so we can’t print them!)</li>" +
            "              <li style=\"padding-top: 5px; padding-bottom: 5px;\">No trademarks — including brand logos, sports teams and TV characters</li>" +
            "              <li style=\"padding-top: 5px; padding-bottom: 5px;\">Click <a href=%1\$s style=\"color:#00A8E5;\">here</a> to see a full list of image guidelines</li>" +
            "           </ul>');" +
            "        window.clearInterval(uploadChecker);" +
            "    }" +
            "}, 100)"
    /**
     * Clicks the file input named qqfile so the page opens its file picker.
     */
    private val scriptUploadPageNext = "\$('input[name=\"qqfile\"]').click();" +
            "alert(\$('input[name=\"qqfile\"]').attr(\"name\"))"
    /**
     * Waits until the canvas spinner's opacity is 0, hides unused controls and enables the preview
     * button. It then watches style changes: any change on card-coverage-message clears the error,
     * and a change on locked-message clears it when the message has display none and raises it
     * otherwise.
     */
    private val scriptDesignerPage = "var designerChecker = window.setInterval(function() {" +
            "     if (\$('#canvas-spinner').css('opacity') == 0) {" +
            "        $('#tool-bar').children().eq(3).hide();" +
            "        $('#content').children().eq(1).hide();" +
            "        $('#card-coverage-message').hide();" +
            "        MobileUI.previewButtonIsEnabled(true);" +
            "        window.clearInterval(designerChecker);" +
            "    }" +
            "}, 100); " +
            "var designerPositionErrorObserver = new MutationObserver(function(mutations) { " +
            "    mutations.forEach(function(mutationRecord) { " +
            "        javascript:customCardInterface.hideDesignerError();" +
            "    }); " +
            "}); " +
            "designerPositionErrorObserver.observe(document.getElementById('card-coverage-message'), { " +
            "    attributes: true, " +
            "    attributeFilter: ['style'] " +
            "}); " +
            "var designerLockErrorObserver = new MutationObserver(function(mutations) { " +
            "    mutations.forEach(function(mutationRecord) { " +
            "        var display = $('#locked-message').css('display'); " +
            "        if (display === 'none') { " +
            "           javascript:customCardInterface.hideDesignerError();" +
            "        } else { " +
            "           javascript:customCardInterface.showDesignerError();" +
            "        }" +
            "     }); " +
            "}); " +
            "designerLockErrorObserver.observe(document.getElementById('locked-message'), { " +
            "    attributes: true, " +
            "    attributeFilter: ['style'] " +
            "}); "
    private val scriptDesignerPageNext = "$('#preview-button').click();"
    /**
     * Waits for the spinner to clear, then replaces the first h1, hides the second paragraph and
     * second button, and rewrites the preview instructions.
     */
    private val scriptPreviewPage = "var previewChecker = window.setInterval(function() {" +
            "    if (\$('#canvas-spinner').css('opacity') == 0) {" +
            "        $($('h1')[0]).replaceWith('<h2 style=\"font-size: 20px !important;\">This is how your card will look:</h2>');" +
            "        $('.side-padding').css('font-size', '16px');" +
            "        $('#preview-text').children('p').eq(1).hide();" +
            "        $('#button-bar').children().eq(1).hide();" +
            "        $('#preview-info').html('If you are happy with your card, tap <b>I Love It!</b> to continue.');" +
            "        window.clearInterval(previewChecker);" +
            "    }" +
            "}, 100)"
    private val scriptPreviewPageNext = "$('#next-button').click();"
    /**
     * WebView returns script results JSON-encoded, so a string id arrives wrapped in double quotes
     * and an absent one arrives as null; nextPage handles both.
     */
    private val scriptGetImageId = "(function() { return DesignerController.client.CardImageId; })();"

    /**
     * Makes the body transparent so the form is never shown, waits for the Last Name field, then
     * fills every field and submits. %1$s sits inside single quotes, while %2$s and %3$s are
     * unquoted because handleDataCapturePage passes the names already quoted.
     */
    private val scriptDataCapturePage = "$('body').css('opacity', '0');" +
        "var nameFieldChecker = window.setInterval(function() {" +
        "    if (document.getElementById('Last Name')) {" +
        "        window.clearInterval(nameFieldChecker);" +
        "        $('#emailCapture input[type=email]').each(function() {" +
        "            $(this).val('cardart@cardmaker.example');" +
        "        });" +
        "        $('input[id=\"User ID\"]').val('%1\$s');" +
        "        $('input[id=\"First Name\"]').val(%2\$s);" +
        "        $('input[id=\"Last Name\"]').val(%3\$s);" +
        "        $('#next-button').click();" +
        "    }" +
        "}, 100);"
    /**
     * Same click as the preview page; both pages share the next-button id.
     */
    private val scriptDataCapturePageNext = "$('#next-button').click();"


    /**
     * Written on intercepted navigations and read both after page loads and in nextPage.
     */
    private var currentPage = CurrentPage.NONE
    /**
     * Captured only in the override hook, so it stays null until the first intercepted navigation;
     * until then nextPage and the error toggles do nothing to the page.
     */
    private var webView: WebView? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var orderHash: String? = null
    private var imageId: String? = null
    /**
     * Volatile because the JavaScript interface methods run on a WebView background thread, while
     * nextPage may read the flag on another thread.
     */
    @Volatile
    private var allowDesignerToContinue = true

    init {
        // Dispatches on the page recorded by the last intercepted navigation; a load that bypasses
        // the override hook leaves currentPage at its previous value.
        handleOnPageFinished = { view: WebView?, url: String? ->
            if (view != null) {
                when (currentPage) {
                    CurrentPage.NONE -> handleBlankPage(view)
                    CurrentPage.UPLOAD -> handleUploadPage(view)
                    CurrentPage.DESIGNER -> handleDesignerPage(view)
                    CurrentPage.PREVIEW -> handlePreviewPage(view)
                    CurrentPage.DATACAPTURE -> handleDataCapturePage(view)
                    else -> {}
                }
                // The subclass is notified after the page script is injected, and only when the
                // URL is non-null.
                if (url != null) {
                    onPageFinished(view, url, currentPage)
                }
            }
        }

        // Returning true cancels the WebView's own load of the URL; a request with no URL returns
        // false and loads normally.
        handleShouldOverrideUrlLoading = setHandleShouldOverrideUrlLoading@{ view: WebView?, request: WebResourceRequest? ->
            webView = view
            request?.url?.let {
                return@setHandleShouldOverrideUrlLoading handleRedirect(it)
            }
            return@setHandleShouldOverrideUrlLoading false
        }
    }

    /**
     * Example: a URL ending in Designer.aspx?step=2 has lastPathSegment Designer.aspx, which
     * lowercases to designer.aspx and selects DESIGNER. Locale.US keeps that result the same on
     * every device locale, and unknown segments leave currentPage unchanged.
     */
    private fun handleRedirect(uri: Uri): Boolean {
        Timber.tag("FiservWebViewClient").i(uri.lastPathSegment?.lowercase(Locale.US))
        when (uri.lastPathSegment?.lowercase(Locale.US)) {
            "upload.aspx" -> currentPage = CurrentPage.UPLOAD
            "designer.aspx" -> currentPage = CurrentPage.DESIGNER
            "preview.aspx" -> currentPage = CurrentPage.PREVIEW
            "datacapture.aspx"-> currentPage = CurrentPage.DATACAPTURE
        }

        // The page mapping above runs first; a greenlightme URL marks the end of the flow, is
        // consumed, and reports the saved image id.
        if (uri.scheme == "greenlightme") {
            photoAdded()
            return true
        }
        return false
    }

    // Replaces the upload instructions with the image guidelines and a link to the help page
    private fun handleUploadPage(view: WebView) {
        // The help URL fills the %1$s placeholder in the link.
        val customUploadScript = String.format(scriptUploadPage, customCardHelpUrl)
        view.evaluateJavascript(customUploadScript, null)
    }

    // Hides unused designer controls and watches the coverage and lock messages to toggle the error state
    private fun handleDesignerPage(view: WebView) {
        view.evaluateJavascript(scriptDesignerPage, null)
    }

    private fun handlePreviewPage(view: WebView) {
        view.evaluateJavascript(scriptPreviewPage, null)
    }

    private fun handleDataCapturePage(view: WebView) {
        // Escape backslashes before quotes so the names stay inside the JS string literals
        val escFirstName = firstName?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        val escLastName = lastName?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // Null values become empty strings. The names are passed as format arguments, so percent
        // signs in them are not treated as format specifiers. Example: a first name of Jo"e
        // becomes Jo\"e and is inserted as "Jo\"e".
        view.evaluateJavascript(String.format(scriptDataCapturePage,
            orderHash ?: "",
            "\"${escFirstName ?: ""}\"",
            "\"${escLastName ?: ""}\"")
        ) {
            Timber.tag("FiservWebViewClient").i(it)
        }
    }

    /**
     * NONE gets no script.
     */
    private fun handleBlankPage(view: WebView) {
    }

    private fun photoAdded() {
        // Send back the image id for later use
        onImageSelectionComplete(imageId ?: "")
    }

    fun nextPage() {
        // Don't proceed if there is an error
        if (!allowDesignerToContinue) return

        when (currentPage) {
            CurrentPage.UPLOAD -> webView?.evaluateJavascript(scriptUploadPageNext) {
                Timber.tag("FiservWebViewClient").i(it)
            }
            CurrentPage.DESIGNER -> {
                // The id is requested before the preview click is sent, while the designer page is
                // still loaded.
                webView?.evaluateJavascript(scriptGetImageId) {
                    // Example: a result of "4821" with quotes becomes 4821; a blank or null result
                    // keeps any id saved earlier.
                    if (!it.isNullOrBlank() && it != "null") {
                        // Save ID for later use
                        imageId = it.replace("\"", "")
                    }
                    Timber.tag("FiservWebViewClient").i(it)
                }
                webView?.evaluateJavascript(scriptDesignerPageNext, null)
            }
            CurrentPage.PREVIEW -> webView?.evaluateJavascript(scriptPreviewPageNext, null)
            CurrentPage.DATACAPTURE -> webView?.evaluateJavascript(scriptDataCapturePageNext, null)
            else -> { }
        }
    }

    /**
     * Read when the data capture page finishes loading, so these must be set before then or the
     * fields are filled with empty strings.
     */
    fun setCardHolderInfo(orderHash: String?, firstName: String?, lastName: String?) {
        this.firstName = firstName
        this.lastName = lastName
        this.orderHash = orderHash
    }

    @JavascriptInterface
    fun showDesignerError() {
        // Setting this to false makes nextPage return early until hideDesignerError runs.
        allowDesignerToContinue = false
        webView?.let {
            // This method runs off the main thread, so the page update is posted to the view's
            // thread; the subclass callback below still runs on the calling thread.
            it.post {
                it.evaluateJavascript("\$('.error-box-cont').show(); " +
                        "MobileUI.previewButtonIsEnabled(false);", null)
            }
        }
        onDesignerErrorStateChange(allowDesignerToContinue)
    }

    @JavascriptInterface
    fun hideDesignerError() {
        // Called for any style change on the coverage message, and when the lock message becomes
        // hidden.
        allowDesignerToContinue = true
        webView?.let {
            it.post {
                it.evaluateJavascript("\$('.error-box-cont').hide(); " +
                        "MobileUI.previewButtonIsEnabled(true);", null)
            }
        }
        onDesignerErrorStateChange(allowDesignerToContinue)
    }

    /**
     * Called after the current page's script has been injected.
     */
    abstract fun onPageFinished(view: WebView?, url: String?, currentPage: CurrentPage)
    abstract fun onImageSelectionComplete(imageId: String)
    /**
     * Receives the new flag value after each show or hide, on the JavaScript bridge thread.
     */
    abstract fun onDesignerErrorStateChange(allowDesignerToContinue: Boolean)
}
