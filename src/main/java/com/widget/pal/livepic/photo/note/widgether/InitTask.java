/*
 * Background task that starts an ad configuration fetch for the given manager. It then
 * dereferences the manager's primary and secondary state, so a null part throws a
 * NullPointerException during perform.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class InitTask extends BackgroundTask {
    public final AdManagerCore host;

    public InitTask(AdManagerCore adManagerCore) {
        super();
        this.host = adManagerCore;
    }

    @Override
    public final void perform() {
        AdManagerCore adManagerCore = this.host;
        adManagerCore.getClass();
        AdConfigHolder.getInstance().fetch(adManagerCore.config, new FetchCallback());
        adManagerCore.getState().primary.getClass();
        adManagerCore.getState().secondary.getClass();
    }
}
