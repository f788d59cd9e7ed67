package com.widget.pal.livepic.photo.note.widgether;

/** Hands a shown ad's events to a splash screen's AbstractDecoder: its close tells whether the ad was clicked. */
public final class AdCallbackWrapper extends AbstractEncoder {
    public final AbstractDecoder listener;
    private boolean clicked;

    public AdCallbackWrapper(AbstractDecoder listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShowed() {
        listener.onAdShowed();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        clicked = true;
        listener.onAdClicked();
    }

    @Override
    public void onAdClosed(boolean success) {
        listener.onAdClosed2(clicked);
    }
}
