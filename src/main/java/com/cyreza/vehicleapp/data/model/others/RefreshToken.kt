/*
 * Token response fields, each mapped by Gson from the JSON key of the same name.
 */
package com.cyreza.vehicleapp.data.model.others

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("accessToken")
    var accessToken: String = "",
    @SerializedName("expiresIn")
    var expiresIn: Int = 0,
    @SerializedName("refreshToken")
    var refreshToken: String = ""
)
