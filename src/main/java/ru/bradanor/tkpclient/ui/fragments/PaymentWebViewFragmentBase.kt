/*
 * Hosts a payment flow in a WebView and turns the URLs it visits into payment results. Every
 * navigation goes through shouldOverrideUrlLoading into currentPaymentUrl, and its observer either
 * opens the bank app deep link or checks the URL for the success or fail path. Two more LiveData
 * sources send POST requests: additionalPaymentUrl through a script-built fetch, and
 * creqPaymentUrl through postUrl. Untrusted-certificate SSL errors are checked against two bundled
 * raw certificates plus a hostname check. binding is set in onCreateView and must exist before
 * onViewCreated configures the view.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.internal.tls.OkHostnameVerifier

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentPaymentWebviewBinding

/**
 * Base for payment screens: subclasses supply the URL segment, the LiveData that carry URLs
 * between the WebView and observers, and the result and ready callbacks.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
abstract class PaymentWebViewFragmentBase : MainActivityDirectFragment() {

    /**
     * Path segment used to build succeedUrlPart and failedUrlPart; for "pay" they are
     * "/pay/success" and "/pay/fail".
     */
    abstract val paymentUrlPart: String

    override val showBottomNavigationView: Boolean = false

    abstract val currentPaymentUrl: MutableLiveData<String?>

    /**
     * Nullable, so a subclass without this step can return null and no observer is registered.
     */
    abstract val creqPaymentUrl: MutableLiveData<String>?

    val postFetchScript = "fetch('%s', {\n" +
            "    method: 'POST',\n" +
            "    mode: 'no-cors',\n" +
            "    headers: {\n" +
            "        'Content-Type': 'application/x-www-form-urlencoded'\n" +
            "    },\n" +
            "});"

    /**
     * Tag for the general logs; the SSL handler logs under its own tag.
     */
    private val TAG = "PaymentWebViewBase"

    /**
     * Set in onCreateView; onViewCreated reads it, so it must not run first.
     */
    private lateinit var binding: FragmentPaymentWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val succeedUrlPart: String
        get() = "/${paymentUrlPart}/success"

    private val failedUrlPart: String
        get() = "/${paymentUrlPart}/fail"

    /**
     * Called once per outcome; sbolAppIsAbsent is true only when the bank app is missing, and
     * state carries the transaction id or null.
     */
    abstract val onPaymentResult: (succeeded: Boolean, orderIdOrMessage: String,
                                   sbolAppIsAbsent: Boolean, state: String?) -> Unit

    /**
     * Comes from the shared view model, so a URL set elsewhere reaches this fragment's observer.
     */
    val additionalPaymentUrl: MutableLiveData<String>
        get() = viewModelProvider.addCardViewModel.additionalPaymentUrl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.paymentWebView
        webView.webChromeClient = WebChromeClient()
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.requestFocus(View.FOCUS_DOWN)

        // Handles navigation, SSL errors and logging; every URL change goes through here before
        // the LiveData observers react.
        webView.webViewClient = object : WebViewClient() {

            // Always returns true, so the WebView never loads on its own: ordinary URLs are loaded
            // into the same view here, while deep links and the store link are skipped and left to
            // the observer.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (!url!!.startsWith("sberpay") &&
                    url != "https://play.google.com/store/apps/details?id=ru.sberbankmobile&hl=ru") {
                    Log.d(TAG, "shouldOverrideUrlLoading() called with: " + "view = $view, url = $url")
                    view.loadUrl(url)
                }
                // postValue delivers on the main thread later, so the observer runs after this
                // callback returns.
                currentPaymentUrl.postValue(url)
                return true
            }


            // Only SSL_UNTRUSTED can proceed; every other primary error cancels the load.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Log.d("WEB_VIEW_EXAMPLE", "onReceivedSslError")
                when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> {
                        val x509Certificate = error.certificate
                        Log.d("WEB_VIEW_EXAMPLE", "subjectDN: ${x509Certificate.issuedTo.dName}")
                        var ok = false
                        try {
                            // Reads the private field that holds the X509Certificate inside
                            // SslCertificate, since the public API does not expose it.
                            val f = x509Certificate.javaClass.getDeclaredField("mX509Certificate")
                            f.isAccessible = true
                            val rootCert = f[x509Certificate] as X509Certificate
                            // The chain holds only the server certificate, so it passes only if
                            // one of the bundled certificates in the store issued it.
                            val chain = arrayOf(rootCert)
                            // The store is rebuilt from the raw resources on every SSL error.
                            val trustManagerFactory = initTrustStore()
                            for (trustManager in trustManagerFactory.trustManagers) {
                                if (trustManager is X509TrustManager) {
                                    try {
                                        // Throws if the chain is not trusted; the first trust
                                        // manager that accepts it sets ok and stops the loop.
                                        trustManager.checkServerTrusted(chain, "generic")
                                        ok = true
                                        break
                                    } catch (e: Exception) {
                                        Log.e("WEB_VIEW_EXAMPLE", "verify trustManager failed", e)
                                    }
                                }
                            }
                            // A trusted issuer is not enough: the certificate must also name the
                            // page's host.
                            if (!OkHostnameVerifier.verify(Uri.parse(error.url).host ?: "", rootCert)) {
                                ok = false
                            }
                            Log.d("WEB_VIEW_EXAMPLE", "passVerify: $ok")
                        } catch (e: Exception) {
                            Log.e("WEB_VIEW_EXAMPLE", "verify cert fail", e)
                        }
                        if (ok) {
                            handler.proceed()
                        } else {
                            handler.cancel()
                        }
                    }
                    else -> {
                        handler.cancel()
                    }
                }
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // WebResourceError.getDescription exists from API 23, so older devices log
                // toString instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d(
                        TAG,
                        "onReceivedError() called with: view = $view, request = $request, error = ${error?.description}"
                    )
                } else {
                    Log.d(
                        TAG,
                        "onReceivedError() called with: view = $view, request = $request, error = ${error?.toString()}"
                    )
                }
                super.onReceivedError(view, request, error)
            }

            // Only logs, then leaves the request to the default WebViewClient handling.
            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
                Log.d(
                    TAG,
                    "onReceivedClientCertRequest() called with: view = $view, request = $request"
                )
                super.onReceivedClientCertRequest(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d(TAG, "onPageFinished() called with: view = $view, url = $url")
                super.onPageFinished(view, url)
            }
        }

        // Fills the %s in postFetchScript with the URL and runs it as a POST fetch; onUrlReady
        // fires once the script's result comes back.
        additionalPaymentUrl?.observe(viewLifecycleOwner) { url ->
            val formatted = String.format(postFetchScript, url)
            webView.evaluateJavascript(formatted) { value ->
                Log.d(TAG, value)
                onUrlReady()
            }
        }

        creqPaymentUrl?.observe(viewLifecycleOwner) { url ->
            try {
                val uri = Uri.parse(url)
                val path: String
                val params: String

                // Alfa-Bank ACS URLs carry their parameters after '&' instead of a query string
                if (url == null || url.startsWith("https://acs.alfabank.ru/acs/api/3ds2/creqbrw&", true)) {
                    path = url!!.substringBefore("&")
                    params = url.substringAfter("&")
                } else {
                    path = url.substringBefore("?")
                    params = uri.encodedQuery!!
                }
                // An empty body is still posted; it is only logged to Crashlytics.
                if (params.isNullOrEmpty()) {
                    Firebase.crashlytics.log("payment url $url")
                }
                val array = params.encodeToByteArray()
                webView.postUrl(path, array)
            } catch (e: NullPointerException) {
                Firebase.crashlytics.log("catch payment url $url")
            } finally {
                // Runs on success and on failure, so the lock taken before this step is always
                // released.
                unlock()
            }
        }

        // Receives every URL from shouldOverrideUrlLoading; the store link and null are ignored.
        currentPaymentUrl.observe(viewLifecycleOwner) { url ->
            if (url == null || url == "https://play.google.com/store/apps/details?id=ru.sberbankmobile&hl=ru") {
                return@observe
            }
            if (url.startsWith("sberpay")) {
                // If the bank app is installed, the deep link is handed to it through an
                // ACTION_VIEW intent; if not, a failure is reported with sbolAppIsAbsent set.
                if (isPackageInstalled("ru.sberbankmobile", requireContext().packageManager)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    requireContext().startActivity(intent)
                } else {
                    onPaymentResult(
                        false,
                        mainActivity.getString(R.string.sbol_not_found),
                        true,
                        null
                    )
                }
            } else {
                // Any other URL is checked for the success or fail path and reported with its
                // order and transaction ids.
                parseCurrentPaymentUrl(url) { success, orderId, transactionId ->
                    onPaymentResult(
                        success,
                        orderId,
                        false,
                        transactionId
                    )
                }
            }
        }

        // Restores the last URL when the view is recreated; URLs carrying 3DS markers (matched
        // case-insensitively) are sent again as a POST through fetch rather than loaded with GET.
        currentPaymentUrl.value?.let { url ->
            if (url.toLowerCase(Locale.ROOT).contains("threeDSServerTransId".toLowerCase(
                    Locale.ROOT
                ))
                || url.toLowerCase(Locale.ROOT).contains("threeDSMethodData".toLowerCase(
                    Locale.ROOT
                ))
            ) {
                val formatted = String.format(postFetchScript, url)
                webView.evaluateJavascript(formatted) { value ->
                    Log.d(TAG, value)
                }
            } else {
                Log.d(TAG, "Load current get url $url")
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Remembers the last URL seen by parseCurrentPaymentUrl, so repeated deliveries of the same
     * URL report nothing twice.
     */
    private var lastParsedUrl: String? = null

    fun parseCurrentPaymentUrl(url: String, processOrderId: (succeeded: Boolean, orderId: String,
                                                             transactionId: String) -> Unit) {
        if (lastParsedUrl == url) {
            return
        }
        // Stored before the success or fail check, so a URL that matches neither is also skipped
        // if it comes again.
        lastParsedUrl = url
        val succeeded: Boolean = when {

            // The success segment is checked first, so a URL containing both is treated as
            // success.
            url.contains(succeedUrlPart) -> {
                true
            }
            url.contains(failedUrlPart) -> {
                false
            }
            else -> {
                return
            }
        }

        // Takes the first lowercase GUID anywhere in the URL; uppercase hex does not match.
        val orderId = GuidRegex.find(url)?.value
        // The last path segment: "/pay/success/abc" gives "abc", and a path ending in "/" gives an
        // empty string.
        val transactionId = Uri.parse(url).path?.let {
            it.substring(it.lastIndexOf('/') + 1)
        }

        // Nothing is reported unless the URL has both a GUID and a path.
        if (orderId != null && transactionId != null) {
            processOrderId(succeeded, orderId, transactionId)
        }
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // API 33 added the PackageInfoFlags overload; older versions use the int flags form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    abstract val onUrlReady: () -> Unit

    /**
     * Builds an in-memory key store holding only the bundled certificates, each stored under its
     * resource name, and returns a factory whose trust managers check against them.
     */
    private fun initTrustStore(): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val assetInputStreams = certNames.map { readPemCert(it) }

        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        // Loading with null creates an empty store that the entries are then added to.
        keyStore.load(null, null)
        assetInputStreams.forEachIndexed { i, inputStream ->
            val certificate = inputStream.use {
                certificateFactory.generateCertificate(it)
            }
            keyStore.setCertificateEntry(certNames[i], certificate)
        }

        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val trustStoreManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
        trustStoreManagerFactory.init(keyStore)

        return trustStoreManagerFactory
    }

    private fun readPemCert(certName: String): InputStream {
        return readPemAsString(certName).trimIndent().fromPem()
    }

    /**
     * Finds the raw resource by name at run time; ISO-8859-1 maps each byte to one char, so the
     * ASCII PEM text is unchanged.
     */
    private fun readPemAsString(certName: String): String {
        return resources.openRawResource(resources.getIdentifier(
            certName,
            "raw",
            mainActivity.packageName
        )).use { it.readBytes() }.toString(StandardCharsets.ISO_8859_1)
    }

    private fun String.fromPem(): InputStream {
        return pemKeyContent().fromBase64String()
    }

    /**
     * Removes line breaks and the PEM BEGIN and END markers, leaving only the Base64 body for
     * fromBase64String.
     */
    fun String.pemKeyContent(): String {
        return replace("\\s+", "").replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
    }

    private fun String.fromBase64String(): InputStream {
        return Base64.decode(this, Base64.NO_WRAP).inputStream()
    }

    companion object {
        private const val ROOT_CERTIFICATE = "russian_trusted_root_ca"
        private const val SUB_CERTIFICATE = "russian_trusted_sub_ca"
        /**
         * Matches the 8-4-4-4-12 lowercase hex form, for example
         * "0a1b2c3d-0000-1111-2222-333344445555".
         */
        val GuidRegex =
            Regex("\\b[0-9a-f]{8}\\b-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-\\b[0-9a-f]{12}\\b")
        /**
         * The order matters: initTrustStore uses each index to pick the alias for the matching
         * certificate.
         */
        private val certNames = listOf(ROOT_CERTIFICATE, SUB_CERTIFICATE)
    }
}
