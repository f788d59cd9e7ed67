/*
 * Declares IMSConnectStatusListener with no members and no behavior.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

public class IMSConnectStatusListener {
}
