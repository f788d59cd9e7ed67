/*
 * Holds one openUrl string behind a plain getter and setter.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

public class FileUrlBean {

    private String openUrl;

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }
}
