package com.widget.pal.livepic.photo.note.widgether.api.bean;

/**
 * Reply of user/uploadAvatar: the URL the avatar is served from.
 */
public class UploadAvatarBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
