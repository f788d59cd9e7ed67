/*
 * Implements the method-free FeedbackContract.Model and overrides initData with an empty body; no
 * other members.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FeedbackContract;

public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Override
    public void initData() {
    }
}
