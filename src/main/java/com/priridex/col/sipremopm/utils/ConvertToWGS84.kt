/*
 * Formats a LatLng as degrees, minutes and seconds with hemisphere letters. setLatLng stores the
 * point and formats it at once, convertToWGS rebuilds the cached string, and getLocation returns
 * that string. Before either call, getLocation returns an empty string.
 */
package com.priridex.col.sipremopm.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import kotlin.math.abs

class ConvertToWGS84 {

    private var latLng: LatLng? = null

    private var stringLocation = ""

    fun setLatLng(latLngPrev : LatLng) {
        this.latLng = latLngPrev
        convertToWGS()
    }

    fun convertToWGS() {

        if(latLng != null) {

            val mLoc = StringBuilder()
            // abs drops the sign so the hemisphere comes only from the letter. For example, 4.5
            // converts to 4:30:0 and is printed as 4°30'0"N.
            val lat = Location.convert(abs(latLng!!.latitude), Location.FORMAT_SECONDS)
            val dmsLat = lat.split(":").toTypedArray()

            mLoc.append(dmsLat[0])
            mLoc.append("°")
            mLoc.append(dmsLat[1])
            mLoc.append("'")
            mLoc.append(dmsLat[2])
            mLoc.append("\"")

            if (latLng!!.latitude < 0.0) mLoc.append("S ") else mLoc.append("N ")

            mLoc.append("  ")
            val longit = Location.convert(abs(latLng!!.longitude), Location.FORMAT_SECONDS)
            val dmsLong = longit.split(":").toTypedArray()

            mLoc.append(dmsLong[0])
            mLoc.append("°")
            mLoc.append(dmsLong[1])
            mLoc.append("'")
            mLoc.append(dmsLong[2])
            mLoc.append("\"")

            if (latLng!!.longitude < 0.0) mLoc.append("W ") else mLoc.append("E ")

            stringLocation = mLoc.toString()
        }
        else {
            // With no point set, the result is zeros with no hemisphere letters.
            stringLocation = "0°0'0\"   0°0'0\""
        }

    }

    fun getLocation(): String {
        return stringLocation
    }

}
