/*
 * Builds one shared OkHttp client and one Gson instance at construction, then hands out a Retrofit
 * service proxy for each API interface on first use. Every request goes through the auth, logging
 * and connection-check interceptors in that order. It runs over TLS set up with the platform's
 * default trust manager, through a dispatcher that allows one request at a time. Each lazy
 * property builds its own Retrofit against the same base URL, client and Gson, so the services
 * differ only in their interface.
 */
package ru.bradanor.tkpclient.client.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.bradanor.tkpclient.client.auth.AuthInterceptor
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.cache.CheckConnectionInterceptor
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager

class ApiFactory(
  private val baseUrl: String,
  authDataManager: IAuthDataManager,
  networkErrorManager: INetworkErrorManager
) {

  /**
   * Built once, when the companion is first touched. Passing a null KeyStore makes the factory
   * load the platform's default trust store, and first() throws if the factory yields no X509
   * trust manager.
   */
  companion object {
    // Platform default X509 trust manager
    val defaultTrustManager: X509TrustManager = TrustManagerFactory
      .getInstance(TrustManagerFactory.getDefaultAlgorithm())
      .apply { init(null as KeyStore?) }
      .trustManagers
      .filterIsInstance<X509TrustManager>()
      .first()
  }

  private val TAG = ApiFactory::class.java.simpleName
  /**
   * This is declared before the init block, so it is already set up when the client builder reads
   * its socket factory. Kotlin runs property initialisers and init blocks in declaration order.
   */
  private val sslContext = SSLContext.getInstance("SSL")
    .apply {
      init(null, arrayOf<TrustManager>(defaultTrustManager), SecureRandom())
    }

  private val httpClient: OkHttpClient
  private val gson: Gson
  lateinit var dispatcher: Dispatcher

  init {
    // Application interceptors run in the order they are added: auth, then logging, then the
    // connection check. Each of the three timeouts is 600 seconds.
    httpClient = OkHttpClient().newBuilder()
      .connectTimeout(600L, TimeUnit.SECONDS)
      .writeTimeout(600L, TimeUnit.SECONDS)
      .readTimeout(600L, TimeUnit.SECONDS)
      .dispatcher(getCustomDispatcher())
      .addInterceptor(AuthInterceptor(authDataManager))
      .addInterceptor(buildLogger())
      .addInterceptor(CheckConnectionInterceptor(networkErrorManager))
      .sslSocketFactory(sslContext.socketFactory, defaultTrustManager)
      .build()

    gson = GsonBuilder()
      .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
      .create()
  }

  fun clearCustomDispatcherQueue() {
  }


  val authApi by lazy {
    retrofit().create(AuthApi::class.java)
  }

  val cardsApi by lazy {
    retrofit().create(CardsApi::class.java)
  }

  val tripsApi by lazy {
    retrofit().create(TripsApi::class.java)
  }

  val ticketsApi by lazy {
    retrofit().create(TicketsApi::class.java)
  }

  val purchaseApi by lazy {
    retrofit().create(PurchaseApi::class.java)
  }

  val routesApi by lazy {
    retrofit().create(RoutesApi::class.java)
  }

  val userApi by lazy {
    retrofit().create(UserApi::class.java)
  }


  val mergeApi by lazy {
    retrofit().create(MergeApi::class.java)
  }


  private fun buildLogger(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
  }

  /**
   * This also sets the public dispatcher field as a side effect. With maxRequests = 1, OkHttp runs
   * at most one call at a time for this client, and further async calls wait in the queue.
   */
  private fun getCustomDispatcher(): Dispatcher {
    dispatcher = Dispatcher()
    dispatcher.maxRequests = 1
    return dispatcher
  }

  /**
   * Builds a new Retrofit on each call. The coroutine adapter is what lets RoutesApi return
   * Deferred.
   */
  private fun retrofit(): Retrofit {
    return Retrofit.Builder()
      .client(httpClient)
      .baseUrl(baseUrl)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .build()
  }
}
