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
     * Builds a new Picasso instance on each call, downloading through the given client. The debug
     * flag enables logging and the source indicators.
     */
    fun load() {
        Picasso.Builder(context)
            .downloader(OkHttp3Downloader(client))
            .loggingEnabled(debug)
            .indicatorsEnabled(debug)
            .build()
            .load(url)
            .into(iv)
    }

    companion object
}
