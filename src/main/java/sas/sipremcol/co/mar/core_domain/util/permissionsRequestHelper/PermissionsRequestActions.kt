package sas.sipremcol.co.mar.core_domain.util.permissionsRequestHelper

/**
 * What PermissionsRequestHelper reports: all granted, a request on its way, or some denied.
 */
interface PermissionsRequestActions {
    fun onCompleteRequest()
    fun onRequesting()
    fun onFailure()
}
