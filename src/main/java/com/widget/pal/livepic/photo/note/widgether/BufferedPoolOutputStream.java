/*
 * Buffers bytes bound for a file stream in an array borrowed from an object pool, and hands that
 * array back to the pool on close. Writes copy into the buffer, and the whole buffer goes to the
 * underlying stream each time it becomes full. Flush pushes out any partial content before it
 * flushes the stream. A large write made while nothing is pending bypasses the buffer entirely.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
    @NonNull
    public final OutputStream out;
    public final ObjectStore pool;
    public byte[] buffer;
    public int count;

    public BufferedPoolOutputStream(@NonNull FileOutputStream fileOutputStream, @NonNull ObjectStore objectStore) {
        this.out = fileOutputStream;
        this.pool = objectStore;
        // 65536 bytes are requested, but the pool decides which array comes back; buffer.length,
        // not this constant, decides when data is pushed out.
        this.buffer = objectStore.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        // The array is returned to the pool only after the stream has closed. It is then nulled so
        // a second close cannot return it twice. If flush or close throws, this step is skipped.
        byte[] buf = this.buffer;
        if (buf != null) {
            this.pool.put(buf);
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int buffered = this.count;
        OutputStream outputStream = this.out;
        if (buffered > 0) {
            outputStream.write(this.buffer, 0, buffered);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        byte[] buf = this.buffer;
        int index = this.count;
        int next = index + 1;
        this.count = next;
        buf[index] = (byte) b;
        // Filling the last slot writes the whole buffer. With a 65536-byte buffer, the 65536th
        // byte triggers the write and count drops back to 0.
        if (next == buf.length && next > 0) {
            this.out.write(buf, 0, next);
            this.count = 0;
        }
    }

    @Override // java.io.OutputStream
    public final void write(@NonNull byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override // java.io.OutputStream
    public final void write(@NonNull byte[] data, int off, int len) throws IOException {
        int written = 0;
        do {
            int remaining = len - written;
            int start = off + written;
            int buffered = this.count;
            OutputStream outputStream = this.out;
            // Data is copied when bytes are already pending, which keeps the output in order, or
            // when the remainder is shorter than the buffer. With count 0, len 100000 and a 65536
            // buffer, all 100000 bytes go straight out. With count 10, 65526 bytes are copied and
            // pushed out, then the last 34474 are copied.
            if (buffered != 0 || remaining < this.buffer.length) {
                int min = Math.min(remaining, this.buffer.length - buffered);
                System.arraycopy(data, start, this.buffer, this.count, min);
                int newCount = this.count + min;
                this.count = newCount;
                written += min;
                byte[] buf = this.buffer;
                if (newCount == buf.length && newCount > 0) {
                    outputStream.write(buf, 0, newCount);
                    this.count = 0;
                }
            } else {
                // Nothing buffered and the chunk fills the buffer: write it straight through.
                outputStream.write(data, start, remaining);
                return;
            }
        } while (written < len);
    }
}
