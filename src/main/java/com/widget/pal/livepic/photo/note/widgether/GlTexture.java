/*
 * Wraps an OpenGL ES texture that either adopts a given id or generates a new one. A newly
 * generated texture is bound on the given unit and target, a setup step runs on it, and then the
 * texture is unbound and unit 33984 is made active again. GL errors are checked after generation,
 * binding and unbinding.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.opengl.GLES20;

public final class GlTexture {
    public final int id;
    public final int target;
    public final int textureUnit;
    public final Integer extra2;
    public final Integer extra3;
    public final Integer extra4;
    public final Integer extra5;

    // Bit 0 of mask defaults the unit to GL_TEXTURE0, bit 1 the target to GL_TEXTURE_EXTERNAL_OES.
    public GlTexture(int textureUnit, int target, int mask) {
        // With mask 3, unit 33984 and target 36197 are used whatever is passed, while mask 0 keeps
        // both arguments. In every case the id argument is null, so a new texture is generated.
        this((mask & 1) != 0 ? 33984 : textureUnit, (mask & 2) != 0 ? 36197 : target, (Integer) null);
    }

    public GlTexture(int textureUnit, int target, Integer textureId) {
        this.textureUnit = textureUnit;
        this.target = target;
        this.extra2 = null;
        this.extra3 = null;
        this.extra4 = null;
        this.extra5 = null;
        int newId;
        if (textureId == null) {
            int[] ids = new int[1];
            int[] generated = {ids[0]};
            GLES20.glGenTextures(1, generated, 0);
            UnitValue unit = UnitValue.INSTANCE;
            ids[0] = generated[0];
            GlUtils.checkError("glGenTextures");
            newId = ids[0];
        } else {
            newId = textureId;
        }
        this.id = newId;
        // Setup runs only for freshly generated textures; an adopted id is bound and configured by
        // no one here.
        if (textureId == null) {
            // TextureSetup is built from this object after id has been assigned, and it is invoked
            // while the texture is bound.
            TextureSetup setup = new TextureSetup(this);
            GLES20.glActiveTexture(textureUnit);
            GLES20.glBindTexture(target, this.id);
            GlUtils.checkError("bind");
            setup.invoke();
            GLES20.glBindTexture(target, 0);
            // Unit 33984 is made active again so later GL calls do not land on the unit chosen
            // here.
            GLES20.glActiveTexture(33984);
            GlUtils.checkError("unbind");
        }
    }
}
