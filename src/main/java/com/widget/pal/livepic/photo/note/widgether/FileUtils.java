/*
 * Static file helpers: copying one file to another byte by byte, asking the media scanner to index
 * a path and then broadcasting the scanned file, and reading a whole stream into a UTF-8 string.
 * Each catches its exceptions and prints the stack trace instead of throwing, so callers get no
 * failure signal beyond missing output or an empty result.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils
{
    public static void copyFile(String source, String destination)
    {
        // The source stream opens first, so a missing source throws FileNotFoundException before
        // the destination file is created; both streams close automatically.
        try(BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(source));
            BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(destination)))
        {
            File file = new File(source);
            if(file.exists())
            {
                do
                {
                    int j = bufferedinputstream.read();
                    if(j == -1)
                        break;
                    bufferedoutputstream.write(j);
                } while(true);
                bufferedoutputstream.flush();
            }
            file.exists();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public static void scanMediaFile(Context context, String path)
    {
        try
        {
            // Scans the single path with no MIME type; the callback then broadcasts a
            // MEDIA_SCANNER_SCAN_FILE intent for the scanned file's URI using the captured
            // context.
            MediaScannerConnection.scanFile(context, new String[] {
                path
            }, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public final void onScanCompleted(String scannedPath, Uri uri)
                {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(scannedPath)));
                    context.sendBroadcast(intent);
                }

            });
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Collects everything in memory in 1024-byte chunks before decoding, so a multi-byte UTF-8
     * character split across two reads still decodes correctly; the caller's stream is closed here
     * too.
     */
    public static String readStreamToString(InputStream inputstream)
    {
        ByteArrayOutputStream outputstream;
        String result ;
        outputstream = new ByteArrayOutputStream();
        byte byteArray[] = new byte[1024];
        int i;
        result="";
        try {
            while ((i = inputstream.read(byteArray)) != -1) {
                outputstream.write(byteArray, 0, i);
            }
            result = outputstream.toString("UTF-8");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                outputstream.close();
                inputstream.close();
            }
           catch (IOException e) {
            e.printStackTrace();
        }
        }
        return result;
    }

}
