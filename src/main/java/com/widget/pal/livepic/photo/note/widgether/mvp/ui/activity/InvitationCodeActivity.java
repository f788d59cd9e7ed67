package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import androidx.annotation.StringRes;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityInvitationCodeBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.InvitationCodeContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.InvitationCodePresenter;

/**
 * Shown while the user has no friends: the user's own invitation code (extra "invitation_code")
 * with copy and share, and the way to enter a friend's code.
 */
public class InvitationCodeActivity extends BaseActivity<InvitationCodePresenter, ActivityInvitationCodeBinding> implements InvitationCodeContract.View {

    @Override
    public final void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.clAddNewFriend.setOnClickListener(v -> FriendListActivity.showAddFriendDialog(this, presenter::submitInvitationCode));
        binding.ivCopy.setOnClickListener(v -> FriendListActivity.copyCode(this, presenter.invitationCode));
        binding.btnSendToInvite.setOnClickListener(v -> FriendListActivity.shareCode(this, presenter.invitationCode));
    }

    public final void showAddFriendErrorDialog(@StringRes int titleRes, @StringRes int contentRes) {
        FriendListActivity.showAddFriendErrorDialog(this, titleRes, contentRes);
    }
}
