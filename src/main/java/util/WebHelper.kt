/*
 * load stores the activity and WebView it is given, and refresh and goBack act on those. Before
 * load has run, both fields are null, so refresh does nothing and goBack finishes nothing.
 */
package util

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Loads a page into a WebView with the app's settings, shows its loading progress and walks back
 * through the page history.
 */
class WebHelper {
    private var activity: Activity? = null
    private var webView: WebView? = null

    /**
     * Links open inside webView. With isHtml true, url is HTML text to show rather than an address.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun load(activity: Activity, webView: WebView, url: String?, progressBar: ProgressBar, isHtml: Boolean) {
        this.activity = activity
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides once the page has fully loaded.
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        if (isHtml) {
            // A null base URL leaves relative links and resources in the HTML unresolved. A null
            // url becomes empty text here and in loadUrl below.
            webView.loadDataWithBaseURL(null, url.orEmpty(), "text/html", "utf-8", null)
        } else {
            webView.loadUrl(url.orEmpty())
        }
    }

    fun refresh() {
        webView?.reload()
    }

    /**
     * Goes back one page, or finishes the screen when the history has no page before this one.
     */
    fun goBack() {
        // Comparing with true makes a null webView count as having no history, so the activity is
        // finished instead.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            activity?.finish()
        }
    }
}
