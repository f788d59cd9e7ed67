/*
 * Hands responses to a Handler's thread. postResponse marks the request as delivered, tags it and
 * queues a runnable on a HandlerExecutor that wraps the Handler. On that thread the runnable drops
 * canceled requests and delivers either the result or the error. It then finishes the request
 * unless the response is intermediate, and runs the optional callback.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Handler;

public final class ExecutorDelivery implements ResponseDelivery {
    public final HandlerExecutor handlerExecutor;

    public ExecutorDelivery(final Handler handler) {
        this.handlerExecutor = new HandlerExecutor(0, handler);
    }

    public final void postResponse(AdNetworkClient request, DeliveredResponse response, DeliveryCallback runnable) {
        // Marking and tagging happen on the calling thread, before anything is queued.
        request.markDelivered();
        request.addMarker("post-response");
        final ResponseDeliveryRunnable responseDeliveryRunnable =
                new ResponseDeliveryRunnable(request, response, runnable);
        this.handlerExecutor.execute(responseDeliveryRunnable);
    }

    public static final class ResponseDeliveryRunnable implements Runnable {
        public final AdNetworkClient request;
        public final DeliveredResponse response;
        public final Runnable runnable;

        public ResponseDeliveryRunnable(AdNetworkClient request, DeliveredResponse response, DeliveryCallback runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            final AdNetworkClient request = this.request;
            // A request canceled after posting is finished here; it gets neither result nor error,
            // and the callback does not run.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            DeliveredResponse response = this.response;
            if (response.error == null) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate response leaves the request open for a later delivery; only a final
            // one finishes it with done.
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            // The callback may be null; when present it runs after delivery and after finish or
            // tagging.
            final Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
