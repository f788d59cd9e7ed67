/*
 * Base for picked media items, holding the content Uri they share.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick;

import android.net.Uri;

public class Media {


    public Uri uri=null;

}
