package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data;

/**
 * One sticker of the sticker dialog: its type (StickerType), icon, shown text, group and event
 * name, and whether it is the one on the photo.
 */
public class StickerBean {
    public int type;
    public int iconResource;
    public String text;
    public String group;
    public String eventName;
    public boolean checked;

    public StickerBean(int type, int iconResource, String text, String group, String eventName) {
        this.type = type;
        this.iconResource = iconResource;
        this.text = text;
        this.group = group;
        this.eventName = eventName;
    }

    public StickerBean(int type, int iconResource, String text) {
        this.type = type;
        this.iconResource = iconResource;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The sticker's group, the first part of the "add_sticker_type" event. */
    public String getXParameter() {
        return group;
    }

    /** The sticker's event name, the second part of the "add_sticker_type" event. */
    public String getYParameter() {
        return eventName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
