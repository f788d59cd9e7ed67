/*
 * Holds empty Model, View and Presenter interfaces with no methods.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.contract;

public interface StickerContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
