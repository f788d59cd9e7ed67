/*
 * Configures a home-screen widget: the user picks a friend, or the "everyone" entry, and a shared
 * photo, and the activity returns the widget id as its result. The activity only draws; the
 * presenter holds the shared state (friends, selectedFriend, shareHistories, selectedHistory, the
 * initial friend id and uri, hasChanged). Clicks arrive in onClickedView through the generated
 * binding. Picking a friend in the popup makes the presenter load widgets for that friend, or the
 * latest ones. Tapping a grid item marks it as the selected history, and leaving compares the
 * current selections with the initial values to decide whether to ask about saving.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityWidgetConfigBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.WidgetConfigContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetConfigPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.PhotoWidgetAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AskForSaveDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.PopupWindowUtils;

import java.util.List;

public class WidgetConfigActivity extends BaseActivity<WidgetConfigPresenter, ActivityWidgetConfigBinding>
        implements WidgetConfigContract.View, AbsBaseAdapter.OnItemClickListener<WidgetShareHistory> {

    public static final int DEFAULT_VALUE;
    /**
     * Grid adapter for the share histories; onItemClick reaches it through presenter.getView() to
     * redraw the check marks after a tap.
     */
    public PhotoWidgetAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void init() {
        Analytics.logEvent("edit_widget_page_display");
        // ImmersionBar adds status-bar padding to the title bar, and nothing changes on screen
        // until init() runs.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.clTitle);
        immersionBar.init();

        adapter = new PhotoWidgetAdapter(this);
        // Share histories are laid out three to a row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // Registering this activity as the listener sends grid taps to onItemClick.
        adapter.itemClickListener = this;
    }

    @OnClick({R.id.clSelectedFriend, R.id.btnSave, R.id.ivBack})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.clSelectedFriend: {
                // Check marks are refreshed only when a friend is already selected, but the popup
                // below opens whenever the friend list is non-empty.
                if (presenter.selectedFriend != null) {
                    List<FriendBean> friendList = presenter.friends;
                    if (friendList != null && !friendList.isEmpty()) {
                        // Mark the currently selected friend (or "everyone") as checked
                        for (int i = 0; i < presenter.friends.size(); i++) {
                            FriendBean bean = presenter.friends.get(i);
                            // View type 1 is the "everyone" entry, as showSelectedFriend draws it.
                            // For any other type, entries are matched by friendUserId and entries
                            // with empty ids stay unchecked; with selected id "a" and list
                            // [everyone, a, b], only a is checked.
                            if (presenter.selectedFriend.getViewType() != 1) {
                                if (!TextUtils.isEmpty(bean.getFriendUserId())
                                        && bean.getFriendUserId().equals(presenter.selectedFriend.getFriendUserId())) {
                                    presenter.friends.get(i).setChecked(true);
                                } else {
                                    presenter.friends.get(i).setChecked(false);
                                }
                            } else if (presenter.selectedFriend.getViewType() == bean.getViewType()) {
                                presenter.friends.get(i).setChecked(true);
                            } else {
                                presenter.friends.get(i).setChecked(false);
                            }
                        }
                    }
                }
                List<FriendBean> friends = presenter.friends;
                if (friends != null && friends.size() > 0) {
                    presenter.getView().showFriendPopup(presenter.friends);
                }
                break;
            }
            case R.id.btnSave:
                saveWidget();
                break;

        }
    }

    /**
     * Runs presenter.addWidgetToHome first, then returns RESULT_OK with EXTRA_APPWIDGET_ID, which
     * the widget host reads to keep the new widget.
     */
    public final void saveWidget() {
        presenter.addWidgetToHome();

        // Make sure we pass back the appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, presenter.appWidgetId);
        presenter.getView().setResult(RESULT_OK, resultValue);
        presenter.getView().finish();
    }

    @Override
    public final void onBackPressed() {
        // A recorded change always brings up the dialog, whatever the current selections are.
        if (presenter.hasChanged) {
            presenter.getView().showAskForSaveDialog();
        } else {
            // Leave without asking only when neither the friend nor the photo was changed
            FriendBean selectedFriend = presenter.selectedFriend;
            // Because && binds tighter than ||, each line is its own case: the selected friend's
            // id equals initialFriendUserId, or no friend is selected and the initial id was
            // empty. This assumes initialFriendUserId is non-null whenever a friend is selected.
            if (selectedFriend != null && presenter.initialFriendUserId.equals(selectedFriend.getFriendUserId())
                    || presenter.selectedFriend == null && TextUtils.isEmpty(presenter.initialFriendUserId)) {
                WidgetShareHistory selectedHistory = presenter.selectedHistory;
                // The same two-case test for the photo, comparing selectedHistory's uri with
                // initialUri.
                if (selectedHistory != null && presenter.initialUri.equals(selectedHistory.getUri())
                        || presenter.selectedHistory == null && TextUtils.isEmpty(presenter.initialUri)) {
                    presenter.getView().finish();
                    return;
                }
            }
            // Reached when either the friend or the photo differs from its initial value.
            presenter.getView().showAskForSaveDialog();
        }
    }

    public final void showSelectedFriend(FriendBean selectedFriend) {
        // View type 1 gets the fixed "everyone" icon and label instead of an avatar.
        if (selectedFriend.getViewType() == 1) {
            binding.roundedImageView.setImageResource(R.mipmap.ic_everyone_checked);
            binding.tvName.setText(R.string.everyone);
        } else {
            // The avatar is loaded from the friend's file path, with the default avatar shown
            // until it arrives.
            Glide.with(this)
                    .load(selectedFriend.getFriendFilePath())
                    .placeholder(R.mipmap.ic_home_default_avatar)
                    .into(binding.roundedImageView);

            String name = selectedFriend.getFriendNickName();
            // An empty nickname clears the label so the previous friend's name does not stay on
            // screen.
            if (!TextUtils.isEmpty(name)) {
                binding.tvName.setText(name);
            } else {
                binding.tvName.setText("");
            }
        }
    }

    public final void showFriendPopup(List<FriendBean> friends) {
        PopupWindowUtils popupWindowUtils = new PopupWindowUtils();
        popupWindowUtils.clickListener = new PopupWindowUtils.OnPopupWindowClickListener() {
            @Override
            public void onFriendClick(FriendBean bean) {
                // Stored on the presenter, where onBackPressed later compares it with
                // initialFriendUserId.
                presenter.selectedFriend = bean;
                String friendUserId = bean.getFriendUserId();
                // An empty friendUserId marks the "everyone" entry, so the presenter loads the
                // latest widget instead of one friend's widgets.
                if (TextUtils.isEmpty(friendUserId)) {
                    Analytics.logEventWithValue("edit_widget_page_click", "select_friend_everyone");
                    presenter.loadLatestWidget();
                } else {
                    Analytics.logEventWithValue("edit_widget_page_click", "select_friend_single");
                    presenter.loadWidgetByFriend(friendUserId);
                }
                showSelectedFriend(bean);
            }
        };

        // The popup is anchored to the selected-friend row that opened it.
        popupWindowUtils.show(this, friends, binding.clSelectedFriend);
    }

    public final void showAskForSaveDialog() {
        BaseDialogFragment dialogFragment = new AskForSaveDialog();
        // onDiscard dismisses the dialog and runs saveWidget, which adds the widget and returns
        // RESULT_OK. onSave dismisses it and finishes without setting a result here.
        dialogFragment.listener = new AskForSaveDialog.Listener() {

            @Override
            public void onDiscard(@NonNull AskForSaveDialog dialog) {
                dialog.dismiss();
                int defaultValue = WidgetConfigActivity.DEFAULT_VALUE;
                // Handle result as if user clicked save button
                saveWidget();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSave(@NonNull AskForSaveDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onDismiss() {
            }
        };
        dialogFragment.show(getSupportFragmentManager(), "AskForSaveDialog");
    }

    @Override
    public final void onItemClick(int position, Object currentItem) {
        WidgetShareHistory item = (WidgetShareHistory) currentItem;
        presenter.contentMode = position;
        if (presenter.shareHistories != null) {
            for (int i = 0; i < presenter.shareHistories.size(); i++) {
                presenter.shareHistories.get(i).setChecked(false);
            }
        }
        item.setChecked(true);
        WidgetConfigActivity activity = presenter.getView();
        List<WidgetShareHistory> historyList = presenter.shareHistories;
        activity.adapter.updateItems(historyList);
        // onBackPressed compares this selection's uri with initialUri.
        presenter.selectedHistory = item;
    }
}
