/*
 * Uploads one local file to the server's "file/upload" endpoint as a multipart/form-data POST and
 * reports the outcome through UploadCallback. upload wraps all network work in a Runnable and
 * hands it to CThreadPoolExecutor.executor, creating that pool first if needed. The call therefore
 * returns at once, and each callback that upload triggers fires on the pool thread, not the
 * caller's. The request body holds the form fields, then the file bytes in chunks of at most 1
 * MiB, then the closing boundary. readResponse turns the server's reply into a single string.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.im.utils.CThreadPoolExecutor;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FileUploader {
    
    // 回调接口
    public interface UploadCallback {
        void onSuccess(String response);
        void onFailure(String error);
        void onProgress(int percent);
    }
    
    // 上传文件（在线程池的子线程中执行）
    public static void upload(String filePath, TreeMap postParams, HashMap headerParams, UploadCallback callback) {
        Runnable uploadTask = new Runnable() {
            @Override
            public void run() {
                String uploadUrl = ApiConfig.url("file/upload");
                
                File file = new File(filePath);
                // A missing file is reported through onFailure before any connection is opened,
                // and the task ends there.
                if (!file.exists()) {
                    if (callback != null) callback.onFailure("File not found");
                    return;
                }
                
                FileInputStream fileInputStream = null;
                HttpURLConnection connection = null;
                DataOutputStream outputStream = null;
                try {
                    int bytesRead, bytesAvailable, bufferSize;
                    byte[] buffer;
                    // Caps each read at 1 MiB, so the buffer stays at or below that size even for
                    // large files.
                    int maxBufferSize = 1024 * 1024;
                    String lineEnd = "\r\n";
                    String twoHyphens = "--";
                    String boundary = "*****";
                    
                    fileInputStream = new FileInputStream(file);
                    URL url = new URL(uploadUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    // The 15-second limits apply separately to connecting and to each wait for
                    // data; going over either one throws, and the catch below reports it as
                    // onFailure.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                    
                    // Entries of postParams are set as HTTP request headers, each value via
                    // toString(). They must be set before the output stream is opened below,
                    // because a connection that has started its body no longer accepts new request
                    // properties.
                    if (postParams != null) {
                        for (Map.Entry<String, Object> stringStringEntry : ((Map<String, Object>) postParams).entrySet()) {
                            Map.Entry entry = (Map.Entry) stringStringEntry;
                            connection.setRequestProperty((String) entry.getKey(), entry.getValue().toString());
                        }
                    }
                    
                    outputStream = new DataOutputStream(connection.getOutputStream());
                    
                    // Entries of headerParams are written as plain multipart form fields, each
                    // opened by a boundary line and carrying the key as its name and the
                    // toString() of its value as its content.
                    if (headerParams != null) {
                        for (Map.Entry<String, Object> stringStringEntry : ((Map<String, Object>) headerParams).entrySet()) {
                            Map.Entry entry = (Map.Entry) stringStringEntry;
                            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + lineEnd);
                            outputStream.writeBytes(lineEnd);
                            outputStream.writeBytes(entry.getValue().toString());
                            outputStream.writeBytes(lineEnd);
                        }
                    }
                    
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    // The filename attribute carries the whole filePath as it was passed in, not
                    // only its last segment.
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\"" + filePath + "\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    
                    // On a file stream, available() gives the bytes still unread, so the buffer is
                    // sized once to min(remaining, 1 MiB) and later reads never need more. An
                    // empty file gives a zero-length read, so the loop is skipped: no progress is
                    // reported and the zero file length is never used as a divisor.
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    buffer = new byte[bufferSize];
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    
                    long total = 0;
                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                        total += bytesRead;
                        // Progress is the bytes sent so far over the file length. For example, a
                        // 2,621,440-byte file sent as 1,048,576 + 1,048,576 + 524,288 bytes
                        // reports 40, 80 and 100. Because total is a long, the product by 100
                        // cannot overflow an int on files above about 21 MB.
                        int progress = (int) ((total * 100) / file.length());
                        if (callback != null) {
                            callback.onProgress(progress);
                        }
                        bytesAvailable = fileInputStream.available();
                        bufferSize = Math.min(bytesAvailable, maxBufferSize);
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }
                    
                    outputStream.writeBytes(lineEnd);
                    // The boundary with trailing hyphens marks the end of the multipart body and
                    // must be the last thing written.
                    outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                    
                    // getResponseCode sends the buffered request and waits for the server's
                    // status, so it has to come after the last part is written.
                    int serverResponseCode = connection.getResponseCode();
                    String serverResponseMessage = connection.getResponseMessage();
                    
                    fileInputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    
                    // Only HTTP 200 counts as success. Any other status, including other 2xx
                    // codes, is reported with the server's reason phrase, which can be null.
                    if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                        if (callback != null) callback.onSuccess(readResponse(connection));
                    } else {
                        if (callback != null) callback.onFailure(serverResponseMessage);
                    }
                    
                    connection.disconnect();
                    
                } catch (Exception e) {
                    // Any exception here is reported as onFailure with its message, which can be
                    // null. That includes one thrown from inside onSuccess or onProgress.
                    if (callback != null) callback.onFailure(e.getMessage());
                } finally {
                    // The finally block closes whatever was opened on both the success and the
                    // failure path; closing a stream that is already closed has no effect.
                    if (fileInputStream != null) {
                        try { fileInputStream.close(); } catch (IOException ignored) { }
                    }
                    if (outputStream != null) {
                        try { outputStream.close(); } catch (IOException ignored) { }
                    }
                    if (connection != null) connection.disconnect();
                }
            }
        };
        // Creates the shared pool on first use if nothing has initialized it yet.
        if (CThreadPoolExecutor.executor == null) {
            CThreadPoolExecutor.init();
        }
        CThreadPoolExecutor.executor.execute(uploadTask);
    }
    public static String readResponse(HttpURLConnection conn) throws IOException
    {
        // Reads the body from the input stream on 200 and from the error stream otherwise. Lines
        // are appended without separators, so a multi-line reply comes back joined into one line.
        int responseCode = conn.getResponseCode();
        String inputLine;
        StringBuilder response = new StringBuilder();
        BufferedReader in;
        if (responseCode == HttpURLConnection.HTTP_OK)
        {
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        }
        else
        {
            in = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
        }
        while ((inputLine = in.readLine()) != null)
        {
            response.append(inputLine);
        }
        return response.toString();
    }
    
}
