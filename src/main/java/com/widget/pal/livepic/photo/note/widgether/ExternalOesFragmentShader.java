/*
 * Produces GLSL fragment shader source that samples an external OES texture at an interpolated
 * coordinate.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

/**
 * Fragment shader that samples an external OES texture.
 */
public final class ExternalOesFragmentShader extends ShaderSource {
    @NonNull
    @Override
    public final String buildFragmentShader() {
        StringBuilder builder = new StringBuilder("#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 ");
        String coordName = this.texCoordName;
        // texCoordName is inserted twice, as the varying declaration and as the lookup coordinate.
        // Under GLSL linking it must also match the vertex shader's varying name.
        return StringConcat.appendAll(builder, coordName,
                ";\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, ", coordName,
                ");\n}\n");
    }
}
