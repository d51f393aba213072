package app.camera.face.net.api

import app.camera.lib.net.api.model.ByteCipher
import app.clock.net.response.SegmentResponse
import com.google.gson.reflect.TypeToken

/** The Gson type of a face picture answer; [owner] is the connection the answer comes from. */
class ResponseType(@Suppress("UNUSED_PARAMETER") owner: Any?) : TypeToken<SegmentResponse<ByteCipher>>()
