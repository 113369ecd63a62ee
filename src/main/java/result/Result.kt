package result

/**
 * Success carries Any, so callers must cast; Failure's message may be null.
 */
sealed class Result {
    data object Loading: Result()
    data class Success(val data: Any) : Result()
    data class Failure(val message: String?, val throwable: Throwable? = null) : Result()
}
