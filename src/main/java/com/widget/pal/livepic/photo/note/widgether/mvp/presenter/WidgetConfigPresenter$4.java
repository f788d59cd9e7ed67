package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.RxAction;

/**
 * Completion action for WidgetManger.saveWidget in addWidgetToHome; it does nothing.
 */
class WidgetConfigPresenter$4 implements RxAction {
	public WidgetConfigPresenter$4() {}

	@Override
	public final void run() throws Throwable {}
}
