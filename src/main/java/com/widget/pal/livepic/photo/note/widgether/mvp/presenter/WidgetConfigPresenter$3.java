package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action for the entity insert in addWidgetToHome; it does nothing.
 */
class WidgetConfigPresenter$3 implements Action {
	public WidgetConfigPresenter$3() {}

	@Override
	public final void run() throws Throwable {}
}
