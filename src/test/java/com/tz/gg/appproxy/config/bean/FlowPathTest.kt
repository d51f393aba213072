/*
 * Round-trips a FlowPath through Java serialization. The copy must match the original in equality,
 * in its flow key and in its step path at index 2.
 */
package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowPathTest {

    @Test
    fun aFlowPathReadBackFromItsSerializedFormAnswersAsTheOriginal() {
        val original = FlowPath("home", "plaque", listOf("splash", "reward"), "scene")
        val out = ByteArrayOutputStream()
        // use closes the object stream, which flushes its buffered bytes before toByteArray reads
        // them.
        ObjectOutputStream(out).use { it.writeObject(original) }

        val copy = ObjectInputStream(ByteArrayInputStream(out.toByteArray())).use { it.readObject() } as FlowPath

        assertEquals(original.getStepPath(2), copy.getStepPath(2))
        assertEquals(original.getFlowKey(), copy.getFlowKey())
        assertEquals(original, copy)
    }
}
