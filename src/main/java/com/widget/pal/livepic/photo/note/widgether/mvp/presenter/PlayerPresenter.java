/*
 * Presenter that binds PlayerModel to PlayerActivity; its onViewReady is empty, so the player
 * screen gets no loading or setup from it when its view becomes ready.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PlayerContact;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.PlayerModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PlayerActivity;

public class PlayerPresenter extends BasePresenter<PlayerModel, PlayerActivity> implements PlayerContact.Presenter {

    @Override
    public final void onViewReady() {

    }

}
