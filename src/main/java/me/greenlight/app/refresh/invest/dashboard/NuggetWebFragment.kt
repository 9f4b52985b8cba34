/*
 * Shows a full-screen web page inside the refresh activity, under a header with a back arrow.
 * onViewCreated enables JavaScript, keeps link navigation inside the same WebView, and loads a
 * fixed start page. allowBackPressed makes the back button step through the page history before
 * leaving the screen.
 */
package me.greenlight.app.refresh.invest.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import me.greenlight.R
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import timber.log.Timber

class NuggetWebFragment : RefreshFragment(), Injectable, BackPressedListener {
    companion object {
        val TAG = NuggetWebFragment::class.java.simpleName
        fun newInstance(): NuggetWebFragment {
            // Logs each creation under the class tag, then returns a fragment with no arguments.
            Timber.tag(TAG).i("newInstance")
            return NuggetWebFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false so the fragment manager, not the inflater, adds the view to
        // container.
        return inflater.inflate(R.layout.fragment_nugget_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This is set before loadUrl below so that scripts run on the first page.
        this.requireView().findViewById<WebView>(R.id.nugget_web_view).getSettings()
            .setJavaScriptEnabled(true)



        // Shows the header with only a back icon, hiding the picture and name.
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = false,
            showName = false,
            icon = HeaderIcon.BACK.resource
        )


        this.requireView().findViewById<WebView>(R.id.nugget_web_view).setWebViewClient(object :
            WebViewClient() {
            // Keep every navigation inside this web view
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    view?.loadUrl(it)
                }

                // Returning true tells WebView that the app handled the URL; a null url is simply
                // ignored.
                return true
            }
        })

        this.requireView().findViewById<WebView>(R.id.nugget_web_view)
            .loadUrl("https://content.example/index.html")


    }


    // Navigate back in the web history first; only leave the screen when there is none
    override fun allowBackPressed(): Boolean {
        // Returns false after stepping back so the press stays on this screen; returns true to let
        // it through.
        return if (this.requireView().findViewById<WebView>(R.id.nugget_web_view).canGoBack()) {
            this.requireView().findViewById<WebView>(R.id.nugget_web_view).goBack()
            false
        } else {
            true
        }

    }

}
