/*
 * Shows a pager of received share histories and drives it through PhotoVideoDetailsPresenter. The
 * presenter holds the histories, the current index and the widget id, and this activity reads all
 * three back from it. Page swipes report the selected position to the presenter. The back, resend,
 * save and delete buttons reach onClickedView through the generated view binding. Resend and
 * delete act on presenter.histories at presenter.currentIndex, so the presenter must have loaded
 * its list and kept that index in range first.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionHelper;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityPhotoVideoDetailsBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoVideoDetailsContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.PhotoVideoDetailsPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteSingleDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.InterAdHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.SendManager;

public class PhotoVideoDetailsActivity extends BaseActivity<PhotoVideoDetailsPresenter, ActivityPhotoVideoDetailsBinding> implements PhotoVideoDetailsContract.View {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final boolean isMainActivity() {
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event before any child sees it, so both button rectangles are
        // recomputed each time from screen positions. The bounds are inclusive: ivDelete at (900,
        // 100), sized 60 by 60, covers x 900 to 960 and y 100 to 160, so a touch at (500, 500)
        // falls outside it.
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        int[] deleteLocation = new int[2];
        binding.ivDelete.getLocationOnScreen(deleteLocation);
        int deleteLeft = deleteLocation[0];
        int deleteRight = deleteLocation[0] + binding.ivDelete.getWidth();
        int deleteUp = deleteLocation[1];
        int deleteDown = deleteLocation[1] + binding.ivDelete.getHeight();

        int[] otherLocation = new int[2];
        binding.btnMoreApvd.getLocationOnScreen(otherLocation);
        int otherLeft = otherLocation[0];
        int otherRight = otherLocation[0] + binding.btnMoreApvd.getWidth();
        int otherUp = otherLocation[1];
        int otherDown = otherLocation[1] + binding.btnMoreApvd.getHeight();
        // Raw coordinates are relative to the screen, matching getLocationOnScreen, so the test
        // holds even when the buttons sit inside offset containers.
        if ((rawX >= otherLeft && rawX <= otherRight && rawY >= otherUp && rawY <= otherDown) || (rawX >= deleteLeft && rawX <= deleteRight && rawY >= deleteUp && rawY <= deleteDown)) {
            // touch on the more button or the delete button: keep them shown
        } else {
            // touch elsewhere: hide the delete button and its mask
            if (binding.ivDelete.getVisibility() == View.VISIBLE) {
                binding.ivDelete.setVisibility(View.INVISIBLE);
                binding.moreBtnMaskApvd.setVisibility(View.INVISIBLE);
            }
        }
        // The event is always passed on, so hiding the button never swallows the touch that caused
        // it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because the presenter is handed getIntent(), which would
        // otherwise still return the intent the activity was started with.
        setIntent(intent);
        int widgetId = intent.getIntExtra("widget_id", -1);
        String path = intent.getStringExtra("path");
        presenter.handleIntent(getIntent());
    }

    @Override
    public final void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Lets ImmersionBar offset the clTitle bar for the status bar before init applies the
        // settings.
        immersionBar.titleBar(binding.clTitle);
        immersionBar.init();

        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The presenter learns of each selected page here; onPageScrolled above only
                // defers to the base class.
                presenter.onPageSelected(position);
            }
        });
        binding.btnMoreApvd.setOnClickListener(new ViewClickDispatcher(this, 2));
    }

    @OnClick({R.id.ivBack, R.id.ivDelete, R.id.ivSave, R.id.tvResend})
    public void onClickedView(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvResend) {
            // Swaps the resend link for the time label showing the sending text before the send
            // starts, so the change shows at once.
            PhotoVideoDetailsActivity detailsActivity = presenter.getView();
            detailsActivity.binding.tvResend.setVisibility(View.GONE);
            presenter.getView().binding.tvTime.setVisibility(View.VISIBLE);
            PhotoVideoDetailsActivity sendingActivity = presenter.getView();
            String sendingText = presenter.getView().getString(R.string.sending);
            sendingActivity.binding.tvTime.setText(sendingText);
            // Takes the history currently shown; histories.get throws if currentIndex lies outside
            // the list.
            WidgetShareHistory history = presenter.histories.get(presenter.currentIndex);
            new SendManager().send(presenter.getView(), history);
        } else if (id == R.id.ivSave) {
            presenter.requestStoragePermission();
        } else if (id == R.id.ivDelete) {
            // The preference defaults to true, so the confirm dialog keeps appearing until the
            // value is stored as false.
            boolean isAskAgainDelete = PrefHelper.getBoolean(this, "save_is_ask_again_delete", true);
            if (isAskAgainDelete) {
                Analytics.logEvent("received_history_detail_page_click", "delete");
                ConfirmDeleteSingleDialog.Listener deleteConfirmListener = new ConfirmDeleteSingleDialog.Listener() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAskAgainChecked(boolean isChecked) {
                        Analytics.logEvent("received_history_detail_page_click", "delete_done");
                        presenter.deleteCurrent(isChecked);
                    }
                };
                BaseDialogFragment dialog = new ConfirmDeleteSingleDialog();
                dialog.listener = deleteConfirmListener;
                dialog.show(getSupportFragmentManager(), "ConfirmDeleteSingleDialog");
            } else {
                // Without the dialog, both analytics events are logged back to back and
                // deleteCurrent gets false.
                Analytics.logEvent("received_history_detail_page_click", "delete");
                Analytics.logEvent("received_history_detail_page_click", "delete_done");
                presenter.deleteCurrent(false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called here. With a widget id other than -1 the activity
        // finishes at once. Otherwise leaving goes through InterAdHelper.showBackToHistoryAd.
        if (presenter.widgetId != -1) {
            presenter.getView().finish();
        } else {
            InterAdHelper.showBackToHistoryAd(presenter.getView());
        }
    }

    public final void showPermissionDialog(PermissionDialog.PermissionDialogType type) {
        PermissionDialog.Listener listener = new PermissionDialog.Listener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onGrant() {
                PermissionHelper.openAppSettings(presenter.getView());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        };
        PermissionDialog.newInstance(PermissionDialog.PermissionDialogType.Storage, listener).show(getSupportFragmentManager(), "PermissionDialog");
    }
}
