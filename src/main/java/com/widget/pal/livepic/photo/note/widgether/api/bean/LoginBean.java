/*
 * Holds the user record typed as the login reply: numeric user id, file path, nickname, user name,
 * account type, fcm token, email, country, salt, server token and two time strings. Plain getters
 * and setters expose each field, and toString writes all of them on one line.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

import androidx.annotation.NonNull;

public class LoginBean {

    /**
     * userId is an int here, while ApiManager passes user ids as strings, so the value needs
     * converting when moving between the two.
     */
    private int userId;
    private String filePath;
    private String nickName;
    private String userName;
    private int accountType;
    private String fcmToken;
    /**
     * email is typed Object rather than String, so toString prints it without quotes.
     */
    private Object email;
    private String country;
    private String salt;
    private String serverToken;
    /**
     * createTime and updateTime are kept as raw strings; no date parsing happens in this class.
     */
    private String createTime;
    private String updateTime;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    @NonNull
    @Override
    public String toString() {
        // Output has the form LoginBean{userId=7, filePath='a.jpg', ..., updateTime='null'}: every
        // field, salt and serverToken included, is written; string fields are single-quoted so a
        // null shows as 'null', while userId, accountType and email are unquoted.
        StringBuilder builder = new StringBuilder();
        builder.append("LoginBean{");
        builder.append("userId=").append(userId);
        builder.append(", filePath='").append(filePath).append('\'');
        builder.append(", nickName='").append(nickName).append('\'');
        builder.append(", userName='").append(userName).append('\'');
        builder.append(", accountType=").append(accountType);
        builder.append(", fcmToken='").append(fcmToken).append('\'');
        builder.append(", email=").append(email);
        builder.append(", country='").append(country).append('\'');
        builder.append(", salt='").append(salt).append('\'');
        builder.append(", serverToken='").append(serverToken).append('\'');
        builder.append(", createTime='").append(createTime).append('\'');
        builder.append(", updateTime='").append(updateTime).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
