/*
 * Holds the zero constant that GlUtils uses as array index, buffer offset, mip level, border and
 * failure test, and makes a series of TextDecoder.decodeText and StringDecoder.decode calls when
 * the class is first initialized.
 */
package app.gl;

import app.strings.StringDecoder;
import lib.text.codec.impl.TextDecoder;

public class GlConstants {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and every read from GlUtils makes sure GlConstants has been initialized, running
     * the calls below first. GL uses 0 both for "no object" ids and for a failed status, so
     * comparisons against it test those cases.
     */
    public static final int noFlags;

    static {
        noFlags = 0;
        // The results of these calls are not kept.
        TextDecoder.decodeText(new byte[]{}, 240);
        TextDecoder.decodeText(new byte[]{}, 144);
        TextDecoder.decodeText(new byte[]{}, 141);
        TextDecoder.decodeText(new byte[]{}, 53);
        TextDecoder.decodeText(new byte[]{}, 89);
        StringDecoder.decode(new byte[]{}, 12);
        StringDecoder.decode(new byte[]{}, 213);
        TextDecoder.decodeText(new byte[]{}, 175);
        TextDecoder.decodeText(new byte[]{}, 99);
        StringDecoder.decode(new byte[]{}, 54);
        TextDecoder.decodeText(new byte[]{}, 42);
        TextDecoder.decodeText(new byte[]{}, 130);
        TextDecoder.decodeText(new byte[]{}, 55);
        StringDecoder.decode(new byte[]{}, 201);
        StringDecoder.decode(new byte[]{}, 55);
        TextDecoder.decodeText(new byte[]{}, 245);
        StringDecoder.decode(new byte[]{}, 159);
        StringDecoder.decode(new byte[]{}, 48);
        StringDecoder.decode(new byte[]{}, 27);
        StringDecoder.decode(new byte[]{}, 97);
        TextDecoder.decodeText(new byte[]{}, 142);
    }
}
