package result

/**
 * Success carries the loaded value; Failure's message may be null.
 */
sealed class Result<out T> {
    data object Loading: Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val message: String?, val throwable: Throwable? = null) : Result<Nothing>()
}
