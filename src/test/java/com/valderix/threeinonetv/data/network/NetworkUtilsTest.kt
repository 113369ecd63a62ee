/*
 * Checks the flow safeApiCall builds around a Retrofit call: Loading then Success with the body,
 * or a Failure whose message is the response's message when unsuccessful, "IO error" for an
 * IOException and "General error" for any other exception. results collects the whole flow on a
 * blocking coroutine.
 */
package com.valderix.threeinonetv.data.network

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result
import retrofit2.Response
import java.io.IOException

class NetworkUtilsTest {
    private fun results(call: suspend (String) -> Response<String>) =
        runBlocking { safeApiCall<String, String>(apiCall = call).toList() }

    @Test
    fun successEmitsLoadingThenTheBody() {
        assertEquals(listOf(Result.Loading, Result.Success("body")), results { Response.success("body") })
    }

    @Test
    fun unsuccessfulResponseIsFailureWithItsMessage() {
        // Retrofit's Response.error gives the response the message "Response.error()", which the
        // Failure passes on unchanged.
        assertEquals(Result.Failure("Response.error()"), results { Response.error(500, "".toResponseBody()) }.last())
    }

    @Test
    fun ioFailureIsIoError() {
        assertEquals(Result.Failure("IO error"), results { throw IOException("refused") }.last())
    }

    @Test
    fun otherExceptionIsGeneralError() {
        assertEquals(Result.Failure("General error"), results { throw IllegalStateException("bad") }.last())
    }
}
