/*
 * Reacts to the outcome of an A/B test fetch from ConfigApplication. On success it hands a
 * BackgroundTask, built with code 12, this callback and the application, to the shared IO
 * executor. On failure it reads the builder's placeholder and makes one decode call.
 */
package com.obdatra.app.lib.ads;

import com.widget.pal.livepic.photo.note.widgether.BackgroundTask;
import com.obdatra.app.lib.executor.TaskExecutor;

import promote.core.ConfigApplication;

public class AbTestCallback extends ConfigApplication.ABTestCallBack {

    public final AdAdmobBuilder builder;
    public final ConfigApplication application;

    @Override
    public final void onSuccess() {
        TaskExecutor.getInstance().executors.ioExecutor.execute(new BackgroundTask(12, AbTestCallback.this, application));
    }

    @Override
    public final void onFailure() {
        final String placeHolder = builder.placeholder;
        DynamicUtils.decode(new byte[]{}, new byte[]{});
    }

    public AbTestCallback(AdAdmobBuilder builder, ConfigApplication application) {
        this.builder = builder;
        this.application = application;
    }
}
