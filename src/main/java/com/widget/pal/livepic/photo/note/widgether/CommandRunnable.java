/*
 * Defers a dispatch: running it hands the stored command to the dispatcher together with the
 * shared UnitResult.INSTANCE.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class CommandRunnable implements Runnable {

    public final Command command;
    public final Dispatcher<UnitResult> dispatcher;

    public CommandRunnable(Command command, DispatcherImpl dispatcher) {

        this.command    = command;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.command, UnitResult.INSTANCE);
    }
}
