/*
 * Checks that writeText returns false instead of writing when the target's parent path is a plain
 * file.
 */
package app.storage

import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TextFileUtilsTest {

    @Test
    fun aFileThatCannotBeCreatedIsReportedNotWritten() {
        // Its folder would be a plain file, so the file can't be made
        val plainFile = File(RuntimeEnvironment.getApplication().cacheDir, "history").apply { writeText("x") }

        assertFalse(TextFileUtils.writeText(File(plainFile, "history.txt").path, "content"))
        // The blocking file is removed so that later tests can use the cache folder's history
        // path.
        plainFile.delete()
    }
}
