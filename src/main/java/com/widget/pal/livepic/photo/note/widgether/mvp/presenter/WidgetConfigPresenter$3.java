package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.RxAction;

/**
 * Completion action for the entity insert in addWidgetToHome; it does nothing.
 */
class WidgetConfigPresenter$3 implements RxAction {
	public WidgetConfigPresenter$3() {}

	@Override
	public final void run() throws Throwable {}
}
