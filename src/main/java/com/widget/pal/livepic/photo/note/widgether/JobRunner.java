package com.widget.pal.livepic.photo.note.widgether;

import android.os.Bundle;

/**
 * Object who runs a job
 *
 */
public interface JobRunner {

  /**
   * @param bundle    Data-bundle for job.
   * @param params Parameters specifying info about job.
   * @return result of the job
   */
  int onRunJob(Bundle bundle, JobParams params);
}
