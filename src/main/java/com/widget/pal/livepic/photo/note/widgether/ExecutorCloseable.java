/*
 * Base for dispatchers that run work on an Executor and can be closed. Each subclass supplies its
 * executor through getExecutor.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorCloseable extends DispatcherBase implements Closeable {

    static {
        NullChecks.checkNotNullParameter(DispatcherBase.Key, "baseKey");
        NullChecks.checkNotNullParameter(SafeCastFunction.INSTANCE, "safeCast");
    }

    public abstract Executor getExecutor();

}
