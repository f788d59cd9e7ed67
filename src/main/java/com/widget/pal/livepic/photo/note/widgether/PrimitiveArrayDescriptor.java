/*
 * Describes an array of a primitive element and names it by the element's serial name plus
 * "Array", so an element named Int gives IntArray.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class PrimitiveArrayDescriptor extends ListLikeDescriptor {
    public final String arrayName;

    public PrimitiveArrayDescriptor(Descriptor primitive) {
        super(primitive);
        // Runs after super because the superclass call must come first; a null primitive fails
        // here or in super.
        NullChecks.checkNotNullParameter(primitive, "primitive");
        arrayName = primitive.serialName() + "Array";
    }

    @Override
    public final String serialName() {
        return arrayName;
    }
}
