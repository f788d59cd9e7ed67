/*
 * Final holder class whose only member, the nested StickerFragmentCode class, declares nothing.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.event;

public final class EventCode {

    public static final class StickerFragmentCode {
    }
}
