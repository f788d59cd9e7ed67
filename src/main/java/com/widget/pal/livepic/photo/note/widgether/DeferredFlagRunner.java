/*
 * Runnable that sets the target's flag when run; the only constructor fixes the flag to false, so
 * each run passes false.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DeferredFlagRunner implements Runnable {

    public final FlagTarget target;

    public final boolean flag;

    @Override
    public final void run() {
        this.target.setFlag(this.flag);
    }

    public DeferredFlagRunner(FlagTarget target) {
        this.target = target;
        this.flag = false;
    }
}
