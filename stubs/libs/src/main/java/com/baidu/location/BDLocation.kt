// Stand-in for Baidu's BDLocation (com.baidu.lbsyun:BaiduMapSDK_Location), which the Maven registry does not serve.
// A plain Parcelable value: coordinates and address fields ("" when unknown).
package com.baidu.location

import android.os.Parcel
import android.os.Parcelable

/**
 * Only these six values are kept, whereas the SDK's BDLocation also carries values such as
 * getLocType() and getTime(), which this stub lacks.
 */
open class BDLocation() : Parcelable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var addrStr: String = ""
    var district: String = ""
    var city: String = ""
    var cityCode: String = ""

    protected constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        addrStr = parcel.readString() ?: ""
        district = parcel.readString() ?: ""
        city = parcel.readString() ?: ""
        cityCode = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(addrStr)
        dest.writeString(district)
        dest.writeString(city)
        dest.writeString(cityCode)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "BDLocation{$latitude,$longitude, city=$city, district=$district, addrStr=$addrStr, cityCode=$cityCode}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BDLocation> = object : Parcelable.Creator<BDLocation> {
            override fun createFromParcel(parcel: Parcel): BDLocation = BDLocation(parcel)
            override fun newArray(size: Int): Array<BDLocation?> = arrayOfNulls(size)
        }
    }
}
