/*
 * Completion action for the widget insert in addWidgetToHome; it does nothing when the insert
 * finishes.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import io.reactivex.rxjava3.functions.Action;

class WidgetEntityInsertedAction implements Action {
	public WidgetEntityInsertedAction() {}

	@Override
	public final void run() throws Throwable {}
}
