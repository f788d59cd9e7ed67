/*
 * Mutable holder of three string fields, each with a plain getter and setter that do no checks, so
 * any field may be null.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

/**
 * Body of the IM "friend deleted" message (9204): who deleted the friendship.
 */
public class DeleteFriendBean {

    /**
     * Each field stays null until its setter runs, and the setters store null or empty values as
     * given.
     */
    private String userId;
    private String nickName;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
