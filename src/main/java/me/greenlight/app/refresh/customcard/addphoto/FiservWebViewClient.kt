/*
 * Drives a hosted, multi-page card image flow inside a WebView. Each intercepted navigation
 * records the current page from the URL's last path segment. When that page finishes loading, a
 * matching script restyles or prefills it, and then subclasses are told through the three-argument
 * onPageFinished. nextPage advances by clicking the page's own button and reads the chosen image
 * id on the designer step. A redirect to the app scheme reports that id, while designer scripts
 * call the JavascriptInterface methods, whose error flag blocks nextPage; setCardHolderInfo must
 * run before the data capture page loads.
 */
package me.greenlight.app.refresh.customcard.addphoto

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber
import java.util.Locale

abstract class FiservWebViewClient : WebViewClient() {

    /**
     * Step of the hosted flow, set only by handleRedirect; NONE until a known page name is
     * intercepted, and unknown names keep the previous value.
     */
    enum class CurrentPage {
        NONE,
        UPLOAD,
        DESIGNER,
        PREVIEW,
        DATACAPTURE,
    }

    /**
     * Receives the image id read on the designer step, or an empty string if none was captured.
     */
    abstract fun onImageSelectionComplete(imageId:String)
    abstract fun onPageFinished(view: WebView, url: String, currentPage:CurrentPage)
    /**
     * Called with the new flag value on the thread the JavascriptInterface call arrives on, not
     * posted to the main thread.
     */
    abstract fun onDesignerErrorStateChange(allowDesignerToContinue: Boolean)

    /**
     * Captured from the most recent intercepted navigation; nextPage and the error handlers do
     * nothing while it is null.
     */
    private var webView:WebView? = null

    private val customCardHelpUrl = "https://help.studio.example/articles/image-guidelines"
    /**
     * Polls every 100 ms until the upload text element exists, replaces its contents with
     * guideline text, then stops polling; %1$s in the link is filled by handleUploadPage.
     */
    private val scriptUploadPage = """var uploadChecker = window.setInterval(function() {    if (document.getElementById('upload-text')) {        $('.error-box').css('font-size', '14px');        $('#upload-text').children().hide();        $('#upload-text').append('<h2 style="font-size: 20px !important;">Choose an image that meets Brightpath’s image guidelines</h2>           <ul style="font-size: 16px !important">              <li style="padding-top: 5px; padding-bottom: 5px;">You must have permission to use the image, including expressed consent by any party other than you shown in the image</li>              <li style="padding-top: 5px; padding-bottom: 5px;">Your photo cannot include any logos (like your favorite sports team), or famous people</li>              <li style="padding-top: 5px; padding-bottom: 5px;">Must be at least 840x840 pixels but not exceed 10MB</li>              <li style="padding-top: 5px; padding-bottom: 5px;">A few more restrictions apply. <a href=%1${'$'}s style="color:#00A8E5;">Details</a></li>           </ul>');        window.clearInterval(uploadChecker);    }}, 100)"""
    private val scriptUploadPageNext = """$('input[name="qqfile"]').click();alert($('input[name="qqfile"]').attr("name"))"""

    /**
     * Waits for the canvas spinner to fade, hides some designer controls and enables the preview
     * button, then watches style changes on the coverage and lock messages; a coverage change
     * always clears the error, while the lock message sets or clears it by its display value.
     */
    private val scriptDesignerPage = """var designerChecker = window.setInterval(function() {     if ($('#canvas-spinner').css('opacity') == 0) {        $('#tool-bar').children().eq(3).hide();        $('#content').children().eq(1).hide();        $('#card-coverage-message').hide();        MobileUI.previewButtonIsEnabled(true);        window.clearInterval(designerChecker);    }}, 100); var designerPositionErrorObserver = new MutationObserver(function(mutations) {     mutations.forEach(function(mutationRecord) {         javascript:customCardInterface.hideDesignerError();    }); }); designerPositionErrorObserver.observe(document.getElementById('card-coverage-message'), {     attributes: true,     attributeFilter: ['style'] }); var designerLockErrorObserver = new MutationObserver(function(mutations) {     mutations.forEach(function(mutationRecord) {         var display = $('#locked-message').css('display');         if (display === 'none') {            javascript:customCardInterface.hideDesignerError();        } else {            javascript:customCardInterface.showDesignerError();        }     }); }); designerLockErrorObserver.observe(document.getElementById('locked-message'), {     attributes: true,     attributeFilter: ['style'] }); """
    private val scriptDesignerPageNext = """${'$'}('#preview-button').click();"""


    private val scriptPreviewPage = """var previewChecker = window.setInterval(function() {    if ($('#canvas-spinner').css('opacity') == 0) {        $($('h1')[0]).replaceWith('<h2 style="font-size: 20px !important;">This is how your card will look:</h2>');        $('.side-padding').css('font-size', '16px');        $('#preview-text').children('p').eq(1).hide();        $('#button-bar').children().eq(1).hide();        $('#preview-info').html('If you are happy with your card, tap <b>I Love It!</b> to continue.');        window.clearInterval(previewChecker);    }}, 100)"""
    private val scriptPreviewPageNext = """$('#next-button').click();"""

    /**
     * The WebView returns the result JSON encoded, so a string id arrives wrapped in quotes and a
     * missing one as null.
     */
    private val scriptGetImageId = """(function() { return DesignerController.client.CardImageId; })();"""

    /**
     * Hides the page, waits for the last name field, fills the email, user id and name inputs and
     * submits; %1$s sits inside single quotes, while %2$s and %3$s receive strings already quoted
     * by handleDataCapturePage.
     */
    private val scriptDataCapturePage = """${'$'}('body').css('opacity', '0');var nameFieldChecker = window.setInterval(function() {    if (document.getElementById('Last Name')) {        window.clearInterval(nameFieldChecker);        ${'$'}('#emailCapture input[type=email]').each(function() {            ${'$'}(this).val('design@studio.example');        });        ${'$'}('input[id="User ID"]').val('%1${'$'}s');        ${'$'}('input[id="First Name"]').val(%2${'$'}s);        ${'$'}('input[id="Last Name"]').val(%3${'$'}s);        ${'$'}('#next-button').click();    }}, 100);"""
    private val scriptDataCapturePageNext = """${'$'}('#next-button').click();"""

    /**
     * Written from the JavascriptInterface thread and read by nextPage on another thread, hence
     * volatile.
     */
    @Volatile
    private var allowDesignerToContinue = true

    private var currentPage = CurrentPage.NONE

    private var imageId:String? = null
    private var firstName:String? = null
    private var lastName:String? = null
    private var orderHash:String? = null

    /**
     * Tracks the page the same way but returns true for every URL, so the WebView never loads a
     * URL itself through this overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        this.webView = view
        val uri = Uri.parse(url)
        handleRedirect(uri)
        return true
    }

    /**
     * Returns true only for the app scheme; other URLs load normally after the page is recorded.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        this.webView = view
        val uri = request.url
        return handleRedirect(uri)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // Uses the page recorded at the navigation that led here, so each step's script runs on
        // every finished load of that step.
        when(currentPage) {
            CurrentPage.NONE -> handleBlankPage(view)
            CurrentPage.UPLOAD -> handleUploadPage(view)
            CurrentPage.DESIGNER -> handleDesignerPage(view)
            CurrentPage.PREVIEW -> handlePreviewPage(view)
            CurrentPage.DATACAPTURE -> handleDataCapturePage(view)
        }
        onPageFinished(view, url, currentPage)
    }

    private fun handleBlankPage(view: WebView) {}

    private fun handleRedirect(uri:Uri):Boolean {
        Timber.tag("FiservWebViewClient").i(uri.lastPathSegment?.lowercase(Locale.US))
        // Matching ignores case, e.g. /Card/Designer.aspx gives designer.aspx and sets DESIGNER.
        when(uri.lastPathSegment?.lowercase(Locale.US)) {
            "preview.aspx" -> currentPage = CurrentPage.PREVIEW
            "datacapture.aspx" -> currentPage = CurrentPage.DATACAPTURE
            "designer.aspx" -> currentPage = CurrentPage.DESIGNER
            "upload.aspx" -> currentPage = CurrentPage.UPLOAD
        }

        // A redirect to the app's own scheme ends the card image flow
        if (uri.scheme == "greenlightme") {
            photoAdded()
            return true
        }
        return false
    }

    private fun handleUploadPage(view: WebView) {

        // Puts the help URL into the Details link's href.
        val script = scriptUploadPage.format(customCardHelpUrl)

        view.evaluateJavascript(script, null)
    }

    private fun handleDesignerPage(view: WebView) {
        view.evaluateJavascript(scriptDesignerPage, null)
    }

    private fun handlePreviewPage(view: WebView) {
        view.evaluateJavascript(scriptPreviewPage, null)
    }

    private fun handleDataCapturePage(view: WebView) {
        // Names are placed inside JS string literals, so backslashes and quotes are escaped
        val firstNameInsert = firstName?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again.
        val lastNameInsert = lastName?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // Wrapping in double quotes gives a complete JS literal, e.g. O"Brien becomes "O\"Brien"
        // and a missing name becomes "".
        val firstNameString = "\"" + (firstNameInsert ?: "") + "\""
        val lastNameString = "\"" + (lastNameInsert ?: "") + "\""
        // A missing order hash leaves the user id empty; the callback only logs the script's
        // result.
        val script = scriptDataCapturePage.format(orderHash ?: "", firstNameString, lastNameString)
        view.evaluateJavascript(script) {
            Timber.tag("FiservWebViewClient").i(it)
        }
    }

    private fun photoAdded() {
        // Falls back to an empty string when the designer step never stored an id.
        onImageSelectionComplete(imageId ?: "")
    }

    /**
     * Advances by clicking the current page's continue control; returns at once while the designer
     * error is showing, and does nothing on NONE.
     */
    fun nextPage() {
        if (!allowDesignerToContinue) {
            return
        }
        when(currentPage) {
            CurrentPage.UPLOAD -> webView?.evaluateJavascript(scriptUploadPageNext) { Timber.tag("FiservWebViewClient").i(it) }
            CurrentPage.DESIGNER -> {
                // Queued before the preview click; the result arrives later in the callback, e.g.
                // "\"abc123\"" is stored as abc123, while blank or null results keep the previous
                // id.
                webView?.evaluateJavascript(scriptGetImageId) { result ->
                    if (!result.isNullOrBlank() && result != "null") {
                        imageId = result.replace("\"", "")
                    }
                    Timber.tag("FiservWebViewClient").i(result)
                }
                webView?.evaluateJavascript(scriptDesignerPageNext, null)
            }
            CurrentPage.PREVIEW -> webView?.evaluateJavascript(scriptPreviewPageNext, null)
            CurrentPage.DATACAPTURE -> webView?.evaluateJavascript(scriptDataCapturePageNext, null)
            else -> {}
        }
    }

    /**
     * Values are only stored; they take effect the next time the data capture page finishes
     * loading.
     */
    fun setCardHolderInfo(orderHash: String?, firstName:String?, lastName:String?) {
        this.firstName = firstName
        this.lastName = lastName
        this.orderHash = orderHash
    }

    /**
     * Sets the flag first so nextPage is blocked at once, then posts the page update to the
     * WebView because this runs off the main thread.
     */
    @JavascriptInterface
    fun showDesignerError() {
        allowDesignerToContinue = false
        webView?.let {
            it.post {
                // Shows the error box and disables the preview button in the page.
                it.evaluateJavascript("""${'$'}('.error-box-cont').show(); MobileUI.previewButtonIsEnabled(false);""", null)
            }
        }
        onDesignerErrorStateChange(allowDesignerToContinue)
    }

    /**
     * Mirror of showDesignerError: lifts the block, hides the error box and re-enables the preview
     * button.
     */
    @JavascriptInterface
    fun hideDesignerError() {
        allowDesignerToContinue = true
        webView?.let {
            it.post {
                it.evaluateJavascript("""${'$'}('.error-box-cont').hide(); MobileUI.previewButtonIsEnabled(true);""", null)
            }
        }
        onDesignerErrorStateChange(allowDesignerToContinue)
    }
}
