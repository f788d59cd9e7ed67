/*
 * Implements the method-free WidgetShareHistoryContract.Model and overrides BaseModel's initData
 * with an empty body; no other members.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.WidgetShareHistoryContract;

public class WidgetShareHisotryModel extends BaseModel implements WidgetShareHistoryContract.Model {
    @Override
    public void initData() {
    }
}
