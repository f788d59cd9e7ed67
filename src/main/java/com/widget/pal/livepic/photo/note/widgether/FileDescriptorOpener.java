/*
 * Opens a file for reading and exposes its descriptor. If opening the file or reading the
 * descriptor fails, the error goes to the recorder reached through the inner object instead of
 * being thrown.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorOpener  {
    public FileDescriptor fileDescriptor;
    // Held so the stream, and with it the descriptor, stays open while this object lives.
    private FileInputStream stream;

    public FileDescriptorOpener(@NonNull String filePath, @NonNull OpenOptions options, @NonNull Recorder.Inner inner) {

        final Recorder output = inner.outer;

        File file = new File(filePath);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            stream = fis;
        } catch (FileNotFoundException e) {
            Recorder.report(output, e);
            // fileDescriptor stays null when the file cannot be opened.
            return;
        }

        try {
            fileDescriptor = fis.getFD();
        } catch (IOException e) {
            // Here the stream is open but fileDescriptor remains null.
            Recorder.report(output, e);
        }

    }
}
