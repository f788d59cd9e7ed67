/*
 * Keeps the current friend list in one process-wide instance and tells registered listeners
 * whenever the list is replaced. setFriends stores the given list and passes each non-null
 * listener its own ArrayList copy, or null. getFriends returns a fresh copy, or null when the list
 * is null or empty. Listeners are added freely and removed by identity.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FriendManager {
    public static FriendManager instance;
    public List<FriendBean> friends;
    public final ArrayList listeners = new ArrayList();

    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    public interface OnFriendListChangeListener {
        void onFriendsChanged(ArrayList friendList);
    }

    /**
     * 保存或更新好友列表
     */
    public final void setFriends(List<FriendBean> friendsList) {
        // The stored reference is the caller's own list, so later changes the caller makes to it
        // show up in getFriends.
        friends = friendsList;

        if (listeners == null || listeners.isEmpty()) return;
        for (int i = 0; i < listeners.size(); i++) {
            OnFriendListChangeListener listener =
                    (OnFriendListChangeListener) listeners.get(i);
            if (null != listener) {
                // A null list is passed on as null, not as an empty copy.
                if (null == friendsList) {
                    listener.onFriendsChanged(null);
                    continue;
                }
                listener.onFriendsChanged(new ArrayList(friendsList));
            }
        }
    }

    /**
     * 获取好友列表
     */
    @Nullable
    public final ArrayList getFriends() {
        // Callers cannot tell an empty list from an unset one, since both give null.
        if (friends == null||friends.isEmpty()) return null;
        return new ArrayList(friends);
    }


    public final void addListener(OnFriendListChangeListener l) {
        listeners.add(l);
    }

    public final void removeListener(OnFriendListChangeListener l) {
        if (listeners.isEmpty()) return;
        for (Iterator iter = listeners.iterator(); iter.hasNext(); ) {
            // Compares by reference and removes every occurrence, since addListener accepts
            // duplicates.
            if ((OnFriendListChangeListener) iter.next() == l) {
                iter.remove();
            }
        }
    }
}
