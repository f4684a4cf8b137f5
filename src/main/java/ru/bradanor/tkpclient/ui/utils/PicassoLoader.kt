package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

class PicassoLoader(
    val context: Context,
    val client: OkHttpClient,
    val url: String,
    val iv: ImageView
) {

    var debug: Boolean = false
        private set

    /**
     * Loads through a Picasso instance shared per client, downloading through the given client.
     * The debug flag enables logging and the source indicators.
     */
    fun load() {
        picassoFor(context, client, debug)
            .load(url)
            .into(iv)
    }

    companion object {
        private val instances = HashMap<OkHttpClient, Picasso>()

        @Synchronized
        private fun picassoFor(context: Context, client: OkHttpClient, debug: Boolean): Picasso =
            instances.getOrPut(client) {
                Picasso.Builder(context.applicationContext)
                    .downloader(OkHttp3Downloader(client))
                    .loggingEnabled(debug)
                    .indicatorsEnabled(debug)
                    .build()
            }
    }
}
