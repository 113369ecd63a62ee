/*
 * header() replaces any Accept value the request already had. The rebuilt copy then goes down the
 * chain, and the chain's response is returned unchanged.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's own interceptor: every API request asks for JSON.
 */
class AppInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
