/*
 * Creates and compiles an OpenGL ES 2.0 shader of the given type from source text and keeps the
 * resulting handle in shaderId. The GLES20 calls need a current GL context on the calling thread.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.opengl.GLES20;

public final class ShaderHandle {
    public final int shaderId;

    public ShaderHandle(int i, String str) {
        int glCreateShader = GLES20.glCreateShader(i);
        // Checks for a GL error right after creation and tags any message with the shader type.
        GlUtils.checkError(Checks.formatType(i, "glCreateShader type="));
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        // 35713 is GL_COMPILE_STATUS
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        // A zero status means compilation failed; the shader is deleted before throwing, and the
        // message carries the info log and the full source.
        if (iArr[0] == 0) {
            String glGetShaderInfoLog = GLES20.glGetShaderInfoLog(glCreateShader);
            GLES20.glDeleteShader(glCreateShader);
            StringBuilder message = MessageUtils.builderOf("Could not compile shader ", i, ": '");
            message.append((Object) glGetShaderInfoLog);
            message.append("' source: ");
            message.append(str);
            throw new RuntimeException(message.toString());
        }
        this.shaderId = glCreateShader;
    }
}
