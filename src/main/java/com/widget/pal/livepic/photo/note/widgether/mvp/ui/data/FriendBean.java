/*
 * Holds one friend's data as shown in the widget install list, plus UI flags: which row layout to
 * use, whether the widget is already installed and whether the row is checked. The adapter reads
 * viewType to pick a holder, and both holders read the install flag at bind time and at tap time.
 * Equality and hashing cover the data fields, viewType and the checked flag, but leave out the
 * install flag and msgId.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class FriendBean implements Serializable {
    /**
     * Chooses the row layout in the adapter: 3 builds the everyone row, and any other value,
     * including the default 0, builds a friend row.
     */
    private int viewType;

    private String userId;
    private String friendUserId;
    private String friendNickName;
    private String friendFcmToken;
    private String friendFilePath;
    private int friendFriendCount;
    private int contInteractDays;
    private String createTime;
    private String msgId;
    // show install status
    private boolean isInstallWidget;
    /**
     * Part of equals and hashCode, so toggling it changes the bean's hash; a bean held in a
     * HashSet or used as a map key is no longer found after the change.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isInstallWidget() {
        return isInstallWidget;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Only stores the flag; the row does not redraw until it is rebound, though taps check the new
     * value at once.
     */
    public void setInstallWidget(boolean installWidget) {
        isInstallWidget = installWidget;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getContInteractDays() {
        return contInteractDays;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContInteractDays(int contInteractDays) {
        this.contInteractDays = contInteractDays;
    }

    public int getFriendFriendCount() {
        return friendFriendCount;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setFriendFriendCount(int friendFriendCount) {
        this.friendFriendCount = friendFriendCount;
    }

    public String getFriendFcmToken() {
        return friendFcmToken;
    }

    public void setFriendFcmToken(String friendFcmToken) {
        this.friendFcmToken = friendFcmToken;
    }

    public String getFriendFilePath() {
        return friendFilePath;
    }

    public void setFriendFilePath(String friendFilePath) {
        this.friendFilePath = friendFilePath;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FriendBean that = (FriendBean) o;
        // The getClass comparison means an instance of a subclass never equals a FriendBean. For
        // example, two beans that differ only in isInstallWidget (true versus false) compare
        // equal, so code that compares beans does not see a change in install state.
        return viewType == that.viewType && friendFriendCount == that.friendFriendCount && contInteractDays == that.contInteractDays && isChecked == that.isChecked && Objects.equals(userId, that.userId) && Objects.equals(friendUserId, that.friendUserId) && Objects.equals(friendNickName, that.friendNickName) && Objects.equals(friendFcmToken, that.friendFcmToken) && Objects.equals(friendFilePath, that.friendFilePath) && Objects.equals(createTime, that.createTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hash(viewType, userId, friendUserId, friendNickName, friendFcmToken, friendFilePath, friendFriendCount, contInteractDays, createTime, isChecked);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out isChecked, isInstallWidget and msgId, so those never appear in log output.
        return "FriendBean{" +
                "viewType=" + viewType +
                ", userId='" + userId + '\'' +
                ", friendUserId='" + friendUserId + '\'' +
                ", friendNickName='" + friendNickName + '\'' +
                ", friendFcmToken='" + friendFcmToken + '\'' +
                ", friendFilePath='" + friendFilePath + '\'' +
                ", friendFriendCount=" + friendFriendCount +
                ", contInteractDays=" + contInteractDays +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
