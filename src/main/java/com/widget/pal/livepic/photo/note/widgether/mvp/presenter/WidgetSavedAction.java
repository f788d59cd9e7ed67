/*
 * Completion action passed to WidgetManger.saveWidget; its run method does nothing.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import io.reactivex.rxjava3.functions.Action;

class WidgetSavedAction implements Action {
	public WidgetSavedAction() {}

	@Override
	public final void run() throws Throwable {}
}
