/*
 * Extends BaseModel with an empty initData and declares nothing else.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;

public class PlayerModel extends BaseModel {
    @Override
    public void initData() {

    }
}
