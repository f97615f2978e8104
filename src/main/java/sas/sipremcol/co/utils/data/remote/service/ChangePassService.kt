package sas.sipremcol.co.utils.data.remote.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import sas.sipremcol.co.utils.data.retrofit.ApiResult

interface ChangePassService {

    /** accion "newPass" sets pass as the password of usuario; message "ok_pass" means done. */
    @FormUrlEncoded
    @POST("serviciosOPM/home.php")
    suspend fun changePass(
        @Field("accion") accion: String,
        @Field("usuario") usuario: String?,
        @Field("pass") pass: String
    ): ApiResult<ChangePassResponse>

    data class ChangePassResponse(val message: String?)
}
