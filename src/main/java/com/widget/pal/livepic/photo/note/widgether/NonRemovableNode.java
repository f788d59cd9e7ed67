/*
 * List node that always reports itself as not removed.
 */
package com.widget.pal.livepic.photo.note.widgether;

public class NonRemovableNode extends ListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }
}
