// Stand-in for the Sber ID SDK's login manager (sberid.sdk.auth, not served here): builds the authorization
// Uri and opens it with whatever app on the device handles it; no Sber ID service stands behind it.
package sberid.sdk.auth.login

import android.content.Context
import android.content.Intent
import android.net.Uri

class SberIDLoginManager {

    fun loginWithSberbankID(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }

    companion object {
        fun sberIDBuilder() = SberIDBuilder()
    }

    class SberIDBuilder {
        private val uri = Uri.Builder().scheme("sberidlogin").authority("auth").appendQueryParameter("response_type", "code")

        fun clientID(clientId: String) = apply { uri.appendQueryParameter("client_id", clientId) }
        fun scope(scope: String) = apply { uri.appendQueryParameter("scope", scope) }
        fun state(state: String) = apply { uri.appendQueryParameter("state", state) }
        fun nonce(nonce: String) = apply { uri.appendQueryParameter("nonce", nonce) }
        fun redirectUri(redirectUri: String) = apply { uri.appendQueryParameter("redirect_uri", redirectUri) }
        fun build(): Uri = uri.build()
    }
}
