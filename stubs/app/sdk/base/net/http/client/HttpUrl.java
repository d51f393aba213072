// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// percent-encodes the parts of a URL or form.
package app.sdk.base.net.http.client;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HttpUrl {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private HttpUrl() {
    }

    /**
     * Encodes the input: control characters, the characters of encodeSet, '%' (unless alreadyEncoded
     * and it starts an escape), '+' when plusIsSpace, and non-ASCII ones when asciiOnly are written
     * as %XX of their bytes in the charset (UTF-8 when null); a space is '+' when plusIsSpace.
     */
    public static String canonicalize(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                                      boolean plusIsSpace, boolean asciiOnly, Charset charset) {
        Charset cs = charset == null ? StandardCharsets.UTF_8 : charset;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            int cp = input.codePointAt(i);
            int len = Character.charCount(cp);
            boolean escapeStart = cp == '%' && isHex(input, i + 1) && isHex(input, i + 2);
            if (cp == ' ' && plusIsSpace) {
                out.append('+');
            } else if (cp < 0x20 || cp == 0x7f || (cp >= 0x80 && asciiOnly)
                    || encodeSet.indexOf(cp) != -1
                    || (cp == '%' && (!alreadyEncoded || (strict && !escapeStart)))
                    || (cp == '+' && plusIsSpace)) {
                for (byte b : input.substring(i, i + len).getBytes(cs)) {
                    out.append('%').append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
                }
            } else {
                out.appendCodePoint(cp);
            }
            i += len;
        }
        return out.toString();
    }

    private static boolean isHex(String s, int index) {
        return index < s.length() && Character.digit(s.charAt(index), 16) != -1;
    }
}
