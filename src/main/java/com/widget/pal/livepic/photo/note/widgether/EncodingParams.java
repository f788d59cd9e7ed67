/*
 * Mutable set of video encoder settings: frame size, bit rate, frame rate, color format, plus two
 * text fields.
 */
package com.widget.pal.livepic.photo.note.widgether;

public class EncodingParams {

    public String description;
    public int frameWidth;
    public int frameHeight;
    public String label;
    public int bitRate;
    public int frameRate;
    public int colorFormat;
}
