// A stand-in for the video watermark recorder (an Mp4Composer-style transcoder that no served
// package provides), written for this project: the video is copied as it is, without the
// burned-in sticker overlay.
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** One watermark job: videoPath in, filePath out, with its overlay and progress callback. */
public class Recorder {
    public final String videoPath;
    public final String filePath;
    public WatermarkConfig watermarkConfig;
    public CropCallback cropCallback;
    public Future<?> currentTask;
    public ExecutorService executor;

    public Recorder(String videoPath, String filePath) {
        this.videoPath = videoPath;
        this.filePath = filePath;
    }

    public interface CropCallback {
        void onFailed();

        void onProgress(double progress);

        void onCanceled();

        void onCompleted();
    }
}
