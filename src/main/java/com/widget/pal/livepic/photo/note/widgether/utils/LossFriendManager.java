/*
 * Lazily creates one shared instance and one shared raw HashMap. Both stay null until getInstance
 * first runs, so callers must call it before reading friends.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import java.util.HashMap;

public class LossFriendManager {

    public static LossFriendManager instance = null;

    public static HashMap friends = null;

    public static LossFriendManager getInstance() {
        if (instance == null) { instance = new LossFriendManager(); }
        if (friends == null) { friends = new HashMap<>(); }
        return instance;
    }
}
