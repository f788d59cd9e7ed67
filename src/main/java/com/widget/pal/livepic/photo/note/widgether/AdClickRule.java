package com.widget.pal.livepic.photo.note.widgether;

/** Rules for clicks on ads; the app sets none, so it holds none. */
public class AdClickRule {
}
