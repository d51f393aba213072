/*
 * Builds the list of result entries for a captured face, choosing a fixed set by the ordinal of
 * the crop's type. Every branch first resolves a lead bitmap from the crop's thumbnail or a
 * default drawable, wraps it in a valid Snapshot for the first entry, then appends preset entries
 * built from drawable resources. Resources come from the app component's context on each access,
 * so that component must be ready before createItems is called.
 */
package app.camera.result

import android.graphics.BitmapFactory
import app.core.di.AppComponentHolder
import android.inctsyqg.ojctsapple.R.drawable as R
import app.camera.face.FrameResult
import app.face.model.FaceCrop
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

/**
 * Holds no state, so each call decodes fresh bitmaps and returns a new list.
 */
object ResultItems {
    /**
     * This is a getter, so the context is looked up again on every access.
     */
    private val resources get() = AppComponentHolder.baseAppComponent.getContext().resources

    /**
     * Ordinal 0 yields five entries, 1 yields four, 2 yields two, and 3 yields three. Any other
     * ordinal gets an empty list.
     */
    fun createItems(faceCrop: FaceCrop?): List<FrameResult> {
        // A null crop returns an empty list before any resource is decoded.
        faceCrop ?: return mutableListOf()
        // Matching is by the position of the type's constant, so reordering those constants
        // changes which set a crop receives.
        return when (faceCrop.type.ordinal) {
            1 -> {
                // The default background drawable is decoded only when the crop has no thumbnail
                // of its own.
                val bitmap = faceCrop.thumbnail ?: BitmapFactory.decodeResource(
                    resources,
                    R.magic_camera_result_iv_nor_bg
                )
                // Only the first entry carries this Snapshot, and it shares the same bitmap as
                // that entry.
                val thumbnail = FrameResult.Snapshot(isValid = true, image = bitmap)
                mutableListOf<FrameResult>().apply {
                    // The lead entry takes the crop's bitmap and passes both booleans as false.
                    // Its integer is 10 here, -1 for ordinal 3, and 0 for ordinals 2 and 0.
                    add(
                        FrameResult(
                            bitmap, StringCipher.decrypt(byteArrayOf(), 47), 10, false, false, result = thumbnail
                        )
                    )
                    // Only the second entry of each branch sets isMirrored = true. Later entries
                    // leave the remaining parameters at their defaults.
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_10
                            ),
                            StringDecoder.decode(byteArrayOf(), 165),
                            10,
                            isMirrored = true
                        )
                    )
                    // In this branch the preset integers rise 10, 20, 30 in add order. Ordinal 0
                    // adds them falling instead.
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_20
                            ),
                            StringCipher.decrypt(byteArrayOf(), 200),
                            20
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_30
                            ),
                            StringCipher.decrypt(byteArrayOf(), 134),
                            30
                        )
                    )
                }
            }
            // Here the preset integers are 1 and 0, paired with the man and woman drawables
            // respectively, after a lead entry of -1.
            3 -> {
                val bitmap = faceCrop.thumbnail ?: BitmapFactory.decodeResource(
                    resources,
                    R.magic_camera_result_iv_nor_bg
                )
                val thumbnail = FrameResult.Snapshot(isValid = true, image = bitmap)
                mutableListOf<FrameResult>().apply {
                    add(
                        FrameResult(
                            bitmap, StringCipher.decrypt(byteArrayOf(), 214), -1, false, false, result = thumbnail
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_gender_man
                            ),
                            StringCipher.decrypt(byteArrayOf(), 93),
                            1,
                            isMirrored = true
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_gender_woman
                            ),
                            StringDecoder.decode(byteArrayOf(), 155),
                            0
                        )
                    )
                }
            }
            // Here there is a single preset entry after the lead, with integer 50 and the cartoon
            // drawable.
            2 -> {
                val bitmap = faceCrop.thumbnail ?: BitmapFactory.decodeResource(
                    resources,
                    R.magic_camera_result_iv_nor_bg
                )
                val thumbnail = FrameResult.Snapshot(isValid = true, image = bitmap)
                mutableListOf<FrameResult>().apply {
                    add(
                        FrameResult(
                            bitmap, StringCipher.decrypt(byteArrayOf(), 226), 0, false, false, result = thumbnail
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_cartoon
                            ),
                            StringDecoder.decode(byteArrayOf(), 23),
                            50,
                            isMirrored = true
                        )
                    )
                }
            }
            // Branches are matched by value, so their order in the when has no effect on the
            // result.
            0 -> {
                val bitmap = faceCrop.thumbnail ?: BitmapFactory.decodeResource(
                    resources,
                    R.magic_camera_result_iv_nor_bg
                )
                val thumbnail = FrameResult.Snapshot(isValid = true, image = bitmap)
                mutableListOf<FrameResult>().apply {
                    add(
                        FrameResult(
                            bitmap, StringDecoder.decode(byteArrayOf(), 96), 0, false, false, result = thumbnail
                        )
                    )
                    // Preset entries run 80, 70, 60, 50, so the list for this ordinal ends with
                    // five entries.
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_80
                            ),
                            StringCipher.decrypt(byteArrayOf(), 98),
                            80,
                            isMirrored = true
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_70
                            ),
                            StringDecoder.decode(byteArrayOf(), 156),
                            70
                        )
                    )
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_60
                            ),
                            StringCipher.decrypt(byteArrayOf(), 90),
                            60
                        )
                    )
                    // This is the last entry for ordinal 0. Its integer 50 is the same one the
                    // ordinal 2 branch uses, but it is paired with a different drawable.
                    add(
                        FrameResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.magic_camera_result_age_50
                            ),
                            StringCipher.decrypt(byteArrayOf(), 33),
                            50
                        )
                    )
                }
            }
            else -> mutableListOf()
        }
    }

}
