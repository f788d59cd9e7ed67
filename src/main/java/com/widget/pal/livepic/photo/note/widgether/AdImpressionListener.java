/*
 * Extends AdEventListener3 with one no-argument callback, onAdImpression, for implementers to
 * receive.
 */
package com.widget.pal.livepic.photo.note.widgether;

public  interface AdImpressionListener
extends AdEventListener3
{
    void onAdImpression();
}
