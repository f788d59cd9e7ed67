/*
 * Callable that runs the source's fetch only when its config exists and both count and total are
 * positive. Otherwise it returns a Task that is already canceled.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class ConditionalFetch implements Callable {

  public final FetchSource source;

  public ConditionalFetch(FetchSource source) {
    this.source = source;
  }

  @Override
  public final Object call() throws Exception {
    if (source.getConfig() != null) {
      FetchConfig config = source.getConfig();
      // Zero or negative in either field means there is nothing to fetch; for example, count 3
      // with total 0 yields the canceled task.
      boolean canFetch = config.count > 0 && config.total > 0;

      if (canFetch) {
        return source.fetch();
      }
    }
    return Tasks.forCanceled();
  }
}
