/*
 * Hosts the web version of the game in a WebView while a progress dialog covers loading. onCreate
 * shows the dialog, enables JavaScript, DOM storage and file access, sets a fixed user agent,
 * loads the remote app URL and installs a WebViewClient. That client keeps navigations inside the
 * WebView and dismisses the dialog held in mProgressView when a page finishes or an error is
 * reported.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog

class WebVersionActivity : AppCompatActivity() {
    var mProgressView: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_version)
        mProgressView = ProgressDialog(this)
        mProgressView?.setText("Načítám aplikaci, čekejte prosím.")
        mProgressView?.showDialog()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Replaces the whole default user-agent string, so requests from this view identify only
        // as web-android.
        findViewById<WebView>(R.id.webView).settings.userAgentString = "web-android"
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        // Assigned after LOAD_NO_CACHE above, so this is the cache mode that stays in effect.
        findViewById<WebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        findViewById<WebView>(R.id.webView).requestFocus()
        findViewById<WebView>(R.id.webView).loadUrl("https://app-front.example/app")
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                // Returning true after loading the URL in the same view keeps links inside the
                // WebView instead of letting the system hand them to another app.
                return true
            }

            // The four-argument form is the older callback; the overload below, taking a
            // WebResourceRequest, is the one used from API 23 (M) onward.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                showError()
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                req: WebResourceRequest,
                rerr: WebResourceError
            ) {
                showError()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Dismisses the dialog on the UI thread after every finished page, not only the
                // first.
                runOnUiThread {
                    mProgressView?.dismiss()
                    Log.e(Config.TAG, "Loaded page: $url")
                }
            }
        }
    }

    /**
     * Only dismisses the progress dialog on the UI thread; no message is shown to the user.
     */
    fun showError(){
        runOnUiThread {
            mProgressView?.dismiss()
        }
    }
}
