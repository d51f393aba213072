package app.config.remote

import com.google.gson.annotations.SerializedName

/** The short JSON key a remote-config field is read from (Gson's serialized name). */
typealias ConfigKey = SerializedName

/** The JSON key of an ad-slot field (Gson's serialized name). */
typealias SlotAlias = SerializedName
