package com.widget.pal.livepic.photo.note.widgether;

/**
 * Two consent states, each carrying the string that getValue returns.
 */
public enum OptInStatus {

    OPT_IN("opted_in"),

    OPT_OUT("opted_out");

    private final String value;

    OptInStatus(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
