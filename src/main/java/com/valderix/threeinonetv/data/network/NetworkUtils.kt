/*
 * Runs a Retrofit call inside a Flow on the IO dispatcher, emitting Loading and then either
 * Success with the mapped body or Failure with a short message.
 */
package com.valderix.threeinonetv.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import result.Result
import java.io.IOException
import retrofit2.HttpException

fun <T, F> safeApiCall(
    languageCall: suspend () -> String = {"ar"},
    prepareCall: suspend (String) -> Any? = { },
    apiCall: suspend (String) -> Response<T>,
    mapper: (T) -> F = { it as F }): Flow<Result<F>> {
    return flow<Result<F>> {
        try {
            emit(Result.Loading)
            // The language is fetched once and passed first to prepareCall and then to apiCall.
            val language = languageCall()
            prepareCall(language)
            val response = apiCall(language)
            when {
                response.isSuccessful() -> {
                    // A successful response with a null body throws here and ends as "General
                    // error".
                    emit(Result.Success(mapper(response.body()!!)))
                }
                else -> {
                    val errorMessage = response.message()
                    emit(Result.Failure(errorMessage))
                }
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            emit(Result.Failure("Http error"))
        } catch (e: IOException) {
            e.printStackTrace()
            emit(Result.Failure("IO error"))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Failure("General error"))
        }
    }.flowOn(Dispatchers.IO)
}
