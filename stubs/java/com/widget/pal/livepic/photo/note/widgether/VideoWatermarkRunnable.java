// Part of the video watermark recorder's stand-in (see Recorder): copies the video to the output
// path (no overlay is burned in) and reports completion or failure.
package com.widget.pal.livepic.photo.note.widgether;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoWatermarkRunnable implements Runnable {
    public final Recorder recorder;

    public VideoWatermarkRunnable(Recorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try {
            File out = new File(recorder.filePath);
            out.getParentFile().mkdirs();
            Files.copy(new File(recorder.videoPath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (recorder.cropCallback != null) recorder.cropCallback.onCompleted();
        } catch (IOException e) {
            if (recorder.cropCallback != null) recorder.cropCallback.onFailed();
        }
    }
}
