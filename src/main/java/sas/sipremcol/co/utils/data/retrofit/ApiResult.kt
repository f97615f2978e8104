package sas.sipremcol.co.utils.data.retrofit

/**
 * Outcome of a server call: a 2xx answer with its body, another HTTP answer, or no answer.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Failure(val message: String) : ApiResult<Nothing>()
    data class Error(val t: Throwable) : ApiResult<Nothing>()
}
