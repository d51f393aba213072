package app.cleanup.appmanager

import app.media2.MediaItem
import o0Oo0O00.Ooooo.oOOoo0O0.oO0O0OoO.o0000oO.oooOooO.ooOoO0_2
import java.util.Comparator

class ByTitleComparatorB<T> : Comparator<T> {
    override fun compare(photo1: T, photo2: T): Int {
        return ooOoO0_2.oooOooO((photo1 as MediaItem).getFileSize(), (photo2 as MediaItem).getFileSize())
    }
}
