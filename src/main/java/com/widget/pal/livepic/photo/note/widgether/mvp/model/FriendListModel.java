/*
 * Extends BaseModel with an empty initData and implements no contract.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;

public class FriendListModel extends BaseModel {
    @Override
    public void initData() {

    }
}
