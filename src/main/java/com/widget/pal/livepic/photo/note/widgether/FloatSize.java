/*
 * Mutable width and height pair that defaults to 1x1 and prints as width, "x", height, so 2 by 3
 * gives "2.0x3.0".
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class FloatSize
{
    public float height;
    public float width;
    
    public FloatSize() {
        this(1.0f, 1.0f);
    }
    
    public FloatSize(final float width, final float height) {
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
