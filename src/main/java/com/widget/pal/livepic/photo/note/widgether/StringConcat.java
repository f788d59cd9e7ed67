package com.widget.pal.livepic.photo.note.widgether;

public final class StringConcat {

    /**
     * The parts' string forms joined with nothing between them.
     */
    public static String concatStrings(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
