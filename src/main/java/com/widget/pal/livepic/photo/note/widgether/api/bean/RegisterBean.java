/*
 * Holds the same twelve fields as LoginBean, with identical names and types but userName declared
 * last, each exposed only through a getter and setter. Unlike LoginBean it has no toString
 * override, so printing it shows Object's default class-and-hash text.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

public class RegisterBean {

    /**
     * userId is numeric while the user ids passed to ApiManager are strings.
     */
    private int userId;
    private String filePath;
    private String nickName;
    private int accountType;
    private String fcmToken;
    /**
     * email is an Object rather than a String, so callers must check its type before treating it
     * as text.
     */
    private Object email;
    private String country;
    private String salt;
    /**
     * The class stores serverToken and salt as given and does not validate or transform any field.
     */
    private String serverToken;
    private String createTime;
    private String updateTime;
    private String userName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getServerToken() {
        return serverToken;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
