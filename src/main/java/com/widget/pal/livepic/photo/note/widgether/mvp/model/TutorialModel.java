/*
 * Implements the method-free TutorialContact.Model and overrides initData with an empty body; no
 * other members.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.TutorialContact;

public class TutorialModel extends BaseModel implements TutorialContact.Model {
    @Override
    public void initData() {
    }
}
