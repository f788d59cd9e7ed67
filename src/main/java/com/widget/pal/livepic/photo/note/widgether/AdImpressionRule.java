package com.widget.pal.livepic.photo.note.widgether;

/** Rules for ad impressions; the app sets none, so it holds none. */
public class AdImpressionRule {
}
