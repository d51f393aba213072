package app.clock.net.body

import app.clock.net.common.SegmentResponse
import com.google.gson.reflect.TypeToken

/** The Gson type of the segmentation answer; [owner] is the service the answer comes from. */
class ServiceTypeResolver(@Suppress("UNUSED_PARAMETER") owner: Any?) : TypeToken<SegmentResponse>()
