/*
 * Helper routines for an OpenGL ES 3.0 renderer: loading an asset image into a 2D texture,
 * compiling shader source, copying a float array into a direct native-order buffer, reading a text
 * asset, and logging a pending GL error. The texture and shader methods issue GL calls and so need
 * a thread with a current GL context. compileShader reports its first step through checkGlError,
 * and failures from the GL methods show up as a 0 id or an exception. identityMatrix is built once
 * at class load.
 */
package app.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.cipher.flags.text.BuilderTextDecoder;
import app.strings.StringDecoder;
import lib.text.codec.impl.TextDecoder;

public class GlUtils {
    /**
     * A 4x4 identity matrix in OpenGL's column-major 16-float layout, filled by
     * Matrix.setIdentityM. It is one shared mutable array, so anything written into it is seen by
     * every user.
     */
    public static final float[] identityMatrix;

    static {
        identityMatrix = new float[16];
        Matrix.setIdentityM(identityMatrix, 0);
        StringDecoder.decode(new byte[]{}, 80);
    }

    /**
     * 初始化纹理
     */
    public static int loadTexture(Context context, String picName) {
        int[] textureIds = new int[1];
        GLES30.glGenTextures(1, textureIds, GlConstants.noFlags);
        // glGenTextures wrote one new name into slot 0. A name of 0 means no texture was created,
        // so the upload is skipped and the check after this block throws.
        if (textureIds[GlConstants.noFlags] != GlConstants.noFlags) {
            AssetManager am = context.getResources().getAssets();
            Bitmap bitmap = null;
            try {
                // picName is a path inside the app's assets. The stream is closed right after
                // decoding because the Bitmap then holds the pixels.
                InputStream is = am.open(picName);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            //绑定纹理对象
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureIds[GlConstants.noFlags]);
            //放大过滤
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            //缩小过滤
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            //环绕（横向）
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            //环绕（纵向）
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            //加载位图到纹理中
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, GlConstants.noFlags, bitmap, GlConstants.noFlags);
            //Bitmap完成任务，释放bitmap
            bitmap.recycle();
        }
        // Turns a failed glGenTextures into an exception instead of returning 0. On success the
        // texture is still bound to GL_TEXTURE_2D when the method returns.
        if (textureIds[GlConstants.noFlags] == GlConstants.noFlags) {
            throw new RuntimeException(TextDecoder.decodeText(new byte[]{}, 8));
        }
        return textureIds[GlConstants.noFlags];
    }

    /**
     * 编译着色器
     */
    public static int compileShader(int type, String shaderCode) {
        // type is a shader type such as GLES30.GL_VERTEX_SHADER. glCreateShader gives 0 on
        // failure, and checkGlError logs any pending error with the type number appended to its
        // label.
        final int shaderId = GLES30.glCreateShader(type);
        GlUtils.checkGlError(StringDecoder.decode(new byte[]{}, 251) + type);

        //设置自定义着色器程序
        GLES30.glShaderSource(shaderId, shaderCode);
        //编译自定义着色器程序
        GLES30.glCompileShader(shaderId);

        final int[] compileStatus = new int[1];
        GLES30.glGetShaderiv(shaderId, GLES30.GL_COMPILE_STATUS, compileStatus, GlConstants.noFlags);

        // GL_COMPILE_STATUS reads back 0 (GL_FALSE) when compilation failed. The info log is
        // fetched before glDeleteShader because it goes away with the shader, and 0 is returned so
        // callers can test the result like any other GL id.
        if (compileStatus[GlConstants.noFlags] == GlConstants.noFlags) {
            String tag = TextDecoder.decodeText(new byte[]{}, 32);
            StringBuilder builder = new StringBuilder();
            BuilderTextDecoder.appendDecoded(new byte[]{}, 250, builder, type);
            Log.e(tag, builder.append(TextDecoder.decodeText(new byte[]{}, 97)).toString());
            Log.e(StringDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 33) + GLES30.glGetShaderInfoLog(shaderId));
            GLES30.glDeleteShader(shaderId);
            return GlConstants.noFlags;
        }
        return shaderId;
    }

    /**
     * 将浮点数组缓存为 Buffer
     */
    public static FloatBuffer createFloatBuffer(float[] array) {
        // Uses 4 bytes per float, so a 12-float triangle takes 48 bytes. The buffer is direct so
        // that GL can read it from native memory, and native byte order keeps the floats in the
        // layout the driver reads.
        ByteBuffer bb = ByteBuffer.allocateDirect(array.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer lineBuffer = bb.asFloatBuffer();
        lineBuffer.put(array);
        // put has advanced the position to array.length. Resetting it to 0 lets GL read from the
        // first float.
        lineBuffer.position(GlConstants.noFlags);
        return lineBuffer;
    }

    /**
     * 检查是否有错误
     */
    public static void checkGlError(String op) {
        // glGetError returns one recorded error and clears it, so each call logs at most one
        // error. The code is written in hex after op, so 0x500 is printed as "500".
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            String msg = BuilderTextDecoder.builderOf(op).append(StringDecoder.decode(new byte[]{}, 70)).append(Integer.toHexString(error)).toString();
            Log.e(TextDecoder.decodeText(new byte[]{}, 96), msg);
        }
    }

    public static String readAssetText(Context context, String file) {
        // Returns null when the asset can't be opened or reading fails. Otherwise each line is
        // followed by the StringDecoder.decode result that replaces the line terminator dropped by
        // readLine.
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = null;

        if (is != null) {
            try {
                //找到文件了
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append(StringDecoder.decode(new byte[]{}, 31));
                }
                // Closing the reader also closes the underlying asset stream.
                reader.close();
                result = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
