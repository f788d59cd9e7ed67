package com.widget.pal.livepic.photo.note.widgether.base.title;

/**
 * desc interface of titlebar
 */
public interface ITitleBar {

}
