/*
 * Holds task state: a type, update time, cache and restricted flags that Gson stores under short
 * keys, plus transient position and offset fields. Parcelling writes no field values, so every
 * field comes back as a default.
 */
package app.download.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as o0000oO

@SuppressLint("ParcelCreator")
open class TaskState(type: Int, updateTime: Long = 0L, keepCached: Boolean = false, inAppCache: Boolean = false, position: Int = 0, offset: Int = 0): Parcelable {

    @o0000oO("t")
    var type: Int = type
        /**
         * Only this class can change the type once the object is constructed.
         */
        private set

    @o0000oO("update")
    private var updateTime = updateTime

    @o0000oO("iac")
    private var inAppCache = inAppCache

    @o0000oO("ra")
    private var restricted = false

    /**
     * Gson skips transient fields by default, so keepCached, position and offset are lost on a
     * JSON round trip.
     */
    @Transient
    var keepCached = keepCached
    @Transient
    var position = position
    @Transient
    var offset = offset

    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a presence marker is written; createFromParcel restores a default instance.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskState> = object : Parcelable.Creator<TaskState> {
            override fun createFromParcel(parcel: Parcel): TaskState? {
                // A nonzero marker gives a new instance with type 0 and all other defaults, and a
                // zero marker gives null.
                return if (parcel.readInt() != 0) TaskState() else null
            }

            override fun newArray(size: Int): Array<TaskState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Delegates with type 0, so every other field takes its declared default.
     */
    constructor() : this(0)
}
