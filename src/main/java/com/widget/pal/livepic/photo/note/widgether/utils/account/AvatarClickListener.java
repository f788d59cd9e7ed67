/*
 * Click handler shared by every bound avatar view. Each click opens a fresh change-avatar bottom
 * sheet, wired to a permission-checking listener, and then runs an optional dismiss action.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import androidx.fragment.app.FragmentActivity;

import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;

public final class AvatarClickListener implements android.view.View.OnClickListener {
    /**
     * Always 1, set by the constructor; passed to the dialog listener as the request code for the
     * camera permission.
     */
    public final int cameraRequestCode;
    public final AvatarHelper.ChangeAvatarClickCallback callback;
    /**
     * Always 2; the request code for the media-read permission request.
     */
    public final int storageRequestCode;
    public final FragmentActivity activity;
    public final Runnable dismissAction;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(android.view.View v) {
        // A new listener and dialog are built on every click, so no dialog state carries over
        // between clicks.
        AvatarDialogPermissionListener dialogListener
                = new AvatarDialogPermissionListener(cameraRequestCode, callback, storageRequestCode);
        ChangeAvatarDialog dialog = new ChangeAvatarDialog();

        BaseBottomSheetDialogFragment bottomSheetDialogFragment
                = (BaseBottomSheetDialogFragment)dialog;

        // 设置 bottomSheetDialog 的属性
        bottomSheetDialogFragment.listener = dialogListener;
        // The sheet is configured through its BaseBottomSheetDialogFragment fields before show(),
        // since those fields are set directly rather than through arguments.
        bottomSheetDialogFragment.hideable = false; // 是否可以拖拽
        bottomSheetDialogFragment.cancelableOnTouchOutside = true; // 是否可以点击外部关闭

        // 显示弹窗
        dialog.show(activity.getSupportFragmentManager(), null);

        // The dismiss action runs right after show() is requested, not when the sheet later
        // closes.
        Runnable dismissAction = this.dismissAction;
        if (dismissAction != null) {
            dismissAction.run();
        }
    }

    public AvatarClickListener(AvatarHelper.ChangeAvatarClickCallback callback,
                                 FragmentActivity activity,
                                 Runnable dismissAction) {
        super();
        this.cameraRequestCode = 1;
        this.callback = callback;
        this.storageRequestCode = 2;
        this.activity = activity;
        this.dismissAction = dismissAction;
    }
}
