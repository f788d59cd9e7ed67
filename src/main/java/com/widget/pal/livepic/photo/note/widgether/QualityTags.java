/*
 * Holds one shared tag set built from three short string keys.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class QualityTags
{
    public static final ConfigTags.TagSet keys = ((ConfigTags.TagSet) null).of("nm", "mm", "hd");
}
