package com.widget.pal.livepic.photo.note.widgether;

/**
 * Unlinks the death recipient from the connected binder and marks the
 * connection as no longer connected.
 */
public final class UnlinkDeathTask extends TaskRunnable2 {
    public final ServiceHolder connection;

    public UnlinkDeathTask(ServiceHolder connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        final ServiceHolder connection = this.connection;
        final ConnectionState connectionState = connection.state;
        // Requires state.binder to be non-null; this task has no completion source, so
        // TaskRunnable2 drops any exception thrown here.
        connectionState.logger.debug("unlinkToDeath");
        //noinspection ConstantConditions
        connectionState.binder.asBinder().unlinkToDeath(connectionState.deathRecipient, 0);
        // Cleared only after unlinking, so later checks see the connection as closed.
        connection.state.binder = null;
        connection.state.connected = false;
    }
}
