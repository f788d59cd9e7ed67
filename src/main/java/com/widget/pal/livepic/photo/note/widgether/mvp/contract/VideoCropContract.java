/*
 * Groups empty View, Model and Presenter interfaces with no declared methods.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.contract;

public interface VideoCropContract {

    interface View {

    }

    interface Model {

    }

    interface Presenter {

    }
}
