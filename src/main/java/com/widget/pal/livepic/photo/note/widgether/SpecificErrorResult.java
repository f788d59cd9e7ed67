/*
 * An ad error built with code 10011 and null for every other argument passed.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class SpecificErrorResult extends AdError {

    public SpecificErrorResult() {
        super(Integer.valueOf(10011), null, null, null, null, null, 62, null);
    }

}
