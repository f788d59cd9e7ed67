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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
