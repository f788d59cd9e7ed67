/*
 * Callable that dismisses the crop activity's loading dialog if one exists and shows a toast, but
 * only while that activity is still attached; it always returns null.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.app.Dialog;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.VideoCropActivity;

import java.util.concurrent.Callable;

class VideoCropFailureStep implements Callable {
	public final VideoCropJob outer;

	@Override
	public final Object call() throws Exception {
		// outer.this$0 is the presenter reached through the enclosing job; the attachment check
		// comes before any cast or UI call on the view.
		if (outer.this$0.isViewAttached()) {
			BasePresenter presenter = outer.this$0;
			Dialog loadingDialog = ((VideoCropActivity) presenter.getView()).loadingDialog;
			// The dialog field can be null when no loading dialog was created.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			((VideoCropActivity) presenter.getView())
					.showToast("\u88c1\u526a\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u89c6\u9891");
		}
		return null;
	}

	public VideoCropFailureStep(VideoCropJob outer) {
		this.outer = outer;
	}
}
