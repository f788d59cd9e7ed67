/*
 * Joins the tutorial model and activity through the base presenter; the view-ready hook is empty,
 * so attaching the screen starts no loading and sets no state.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.TutorialContact;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.TutorialModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;

public class TutorialPresenter extends BasePresenter<TutorialModel, TutorialActivity>
        implements TutorialContact.Presenter {
    @Override
    public final void onViewReady() {

    }
}
