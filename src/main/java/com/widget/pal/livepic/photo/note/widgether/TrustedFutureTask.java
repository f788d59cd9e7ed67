/*
 * Future that runs a Callable through a CallableRunner held in a volatile field. run delegates to
 * the runner and then clears the field, so a later run does nothing. When the future ends
 * cancelled with interruption, afterDone interrupts the thread running the task. It uses a
 * compare-and-set on the runner's state, so only one caller can send the interrupt, and then drops
 * the runner.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

public final class TrustedFutureTask<V> extends ChainedFuture.Trusted<V> implements RunnableFuture<V> {
    @CheckForNull
    public volatile CallableRunner runner;

    @Override
    public final void run() {
        // Read once into a local, because another thread may null the volatile field at any time.
        final InterruptibleTask<?> localRunner = runner;
        if (localRunner != null) {
            localRunner.run();
        }
        // Clearing the field makes pendingToString fall back to the superclass and turns a repeat
        // run into a no-op.
        runner = null;
    }

    public final class CallableRunner extends InterruptibleTask<V> {
        public final Callable<V> callable;

        public CallableRunner(Callable<V> callable) {
            // null check
            callable.getClass();
            this.callable = callable;
        }

    }

    public TrustedFutureTask(Callable<V> callable) {
        this.runner = new CallableRunner(callable);
    }

    @Override
    public final void afterDone() {
        Object localValue = this.value;
        // Interrupts the running thread when the future was cancelled with interruption.
        if (localValue instanceof AbstractFutureBase.Cancellation
                && ((AbstractFutureBase.Cancellation) localValue).wasInterrupted) {
            CallableRunner localRunner = runner;
            if (localRunner != null) {
                InterruptibleTask.MarkerRunnable parked = InterruptibleTask.PARKED;
                InterruptibleTask.MarkerRunnable done = InterruptibleTask.DONE;
                // Only a Thread stored in the runner's state is interrupted; any other value skips
                // the interrupt.
                Runnable currentRunner = (Runnable) localRunner.get();
                if (currentRunner instanceof Thread) {
                    // A Blocker owned by the current thread replaces the Thread; if the
                    // compare-and-set fails, the state changed in the meantime and no interrupt is
                    // sent.
                    InterruptibleTask.Blocker blocker = new InterruptibleTask.Blocker(localRunner);
                    InterruptibleTask.Blocker.setOwner(blocker, Thread.currentThread());
                    if (localRunner.compareAndSet(currentRunner, blocker)) {
                        try {
                            ((Thread) currentRunner).interrupt();
                        } finally {
                            // The finally block sets DONE even if interrupt throws; if the
                            // previous value was the PARKED marker, the running thread is also
                            // unparked.
                            if ((Runnable) localRunner.getAndSet(done) == parked) {
                                LockSupport.unpark((Thread) currentRunner);
                            }
                        }
                    }
                }
            }
        }
        runner = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        CallableRunner localRunner = runner;
        if (localRunner != null) {
            String description = String.valueOf(localRunner);
            // The capacity hint is the description length plus 7, the characters of task=[ and ],
            // so a 10-character description gives 17.
            return StringConcat.concat(description.length() + 7, "task=[", description, "]");
        }
        return super.pendingToString();
    }
}
