/*
 * Holds one file entry: an int file id, a user id, user name and avatar URL, and a long time
 * value, with a getter and setter per field.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

public class WidgetFileBean {

    private int fileId;
    /**
     * The user fields start with a capital while their accessors use getUserId style, so anything
     * matching on field names sees UserId, not userId.
     */
    private String UserId;
    private String UserName;
    private String UserAvatarUrl;
    private long time;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserAvatarUrl() {
        return UserAvatarUrl;
    }

    public void setUserAvatarUrl(String UserAvatarUrl) {
        this.UserAvatarUrl = UserAvatarUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
