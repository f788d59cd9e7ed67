/*
 * Static helpers that build fixed-pattern date formatters and set POSIX permissions on a file.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;

public final class DateFormats {

    public static DateTimeFormatter dateTimeFormatter(){
        // Puts the year first and uses a 24-hour clock. A new formatter is built on every call.
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }
    public static DateTimeFormatter dateFormatter(){
        // Puts the month first, then the day and a four-digit year, with no time part.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static void setPosixPermissions(Path path, EnumSet perms) throws IOException {
        // Throws UnsupportedOperationException on file systems without POSIX attributes.
        Files.setPosixFilePermissions(path,perms);
    }


}
