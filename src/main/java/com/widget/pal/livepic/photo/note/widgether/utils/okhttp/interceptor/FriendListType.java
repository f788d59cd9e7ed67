package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so that the generic List type is kept at runtime for Gson.
 */
public final class FriendListType extends TypeToken<List<? extends FriendBean>> {
}
