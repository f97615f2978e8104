/*
 * Builds Retrofit clients whose service functions can return ApiResult. ApiResultAdapterFactory
 * claims only return types shaped Call<ApiResult<T>> and asks the Gson converter for T. It then
 * wraps each call in ApiResultCall, which reports every outcome as a successful Response carrying
 * an ApiResult: Success for a 2xx body, Failure for another status, Error for a thrown failure. A
 * suspend caller therefore gets a value back instead of an exception.
 */
package sas.sipremcol.co.utils.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sas.sipremcol.co.utils.data.retrofit.ApiResult

object RetrofitUtils {

    /**
     * Retrofit on url with Gson, where a suspend function declared to return ApiResult<T> gets
     * the outcome instead of throwing.
     */
    fun retrofit(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addCallAdapterFactory(ApiResultAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private object ApiResultAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // A suspend function returning ApiResult<T> is seen here as Call<ApiResult<T>>.
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            // For ChangePassService.changePass the return type is
            // Call<ApiResult<ChangePassResponse>>, so result is ApiResult<ChangePassResponse> and
            // body, below, is ChangePassResponse.
            val result = getParameterUpperBound(0, returnType)
            // A raw ApiResult with no type argument is not parameterized, so null leaves the
            // method to other factories.
            if (getRawType(result) != ApiResult::class.java || result !is ParameterizedType) return null
            val body = getParameterUpperBound(0, result)
            return object : CallAdapter<Any, Call<ApiResult<Any>>> {
                // Retrofit converts the HTTP body to T, not to ApiResult, so Gson parses the plain
                // JSON of the answer.
                override fun responseType() = body
                override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
            }
        }
    }

    private class ApiResultCall<T>(private val call: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) = call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))

            override fun onFailure(call: Call<T>, t: Throwable) =
                callback.onResponse(this@ApiResultCall, Response.success(ApiResult.Error(t)))
        })

        override fun execute(): Response<ApiResult<T>> = Response.success(
            try { toResult(call.execute()) } catch (t: Throwable) { ApiResult.Error(t) })

        private fun toResult(response: Response<T>): ApiResult<T> =
            if (response.isSuccessful) ApiResult.Success(response.body())
            else ApiResult.Failure("${response.code()} ${response.message()}")

        /**
         * The clone wraps a clone of the inner call, so the copy can run again and keeps the
         * ApiResult wrapping.
         */
        override fun clone(): Call<ApiResult<T>> = ApiResultCall(call.clone())
        override fun isExecuted() = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled() = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }
}
