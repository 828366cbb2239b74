package com.cyreza.vehicleapp.data.model.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyreza.vehicleapp.globals.DateUtils

@Entity
data class History(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val licensedPlate: String?,
    val date: Long = System.currentTimeMillis(),
) : Parcelable {

    /**
     * Example: a date of 0 formats through DateUtils with pattern "HH:mm dd/MM/yyyy".
     */
    val createdDateFormatted: String
        get() = DateUtils.formatTimestamp(date, "HH:mm dd/MM/yyyy")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(licensedPlate)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HistoryCreator : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // Reads must follow writeToParcel's order (Int, String, Long), so a change on one side
            // needs the same change on the other.
            return History(parcel.readInt(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = HistoryCreator()
    }
}
