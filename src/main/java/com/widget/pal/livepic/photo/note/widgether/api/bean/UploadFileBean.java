package com.widget.pal.livepic.photo.note.widgether.api.bean;

/**
 * Reply of file/upload: the id the receivers fetch the file by.
 */
public class UploadFileBean {

    private int fileId;

    public int getFileId() {
        return fileId;
    }
}
