package com.widget.pal.livepic.photo.note.widgether;

/**
 * The companion object of utils.widget.MyWidgetProvider (MyWidgetProvider.Companion, also read as
 * MyWidgetProvider.companion). The provider's members are static, so it holds none of its own.
 */
public final class WidgetProviderCompanion {
}
