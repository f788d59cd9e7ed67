/*
 * Wires the screen's cancel and confirm buttons to two shared click listener classes. Each
 * receives this activity and an action number: 3 for cancel and 2 for confirm.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityClipRoundImageBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.ClipRoundImageContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.ClipRoundImagePresenter;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;

public class ClipRoundImageActivity extends BaseActivity<ClipRoundImagePresenter, ActivityClipRoundImageBinding> implements ClipRoundImageContract.View {
    public static final int defaultCode = 0;

    @Override
    public final void init() {
        // The number passed with this activity decides the action inside the shared listener
        // class.
        binding.btnCancelAcri.setOnClickListener(new AddFriendErrorClickListener(this, 3));

        binding.btnConfirmAcri.setOnClickListener(new AddExpandClickListener(this, 2));

    }
}
