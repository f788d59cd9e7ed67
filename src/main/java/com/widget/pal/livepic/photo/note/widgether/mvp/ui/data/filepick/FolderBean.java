/*
 * Holds one folder entry for a file picker: a cover image Uri, a folder name and a file count,
 * with value equality over all three fields.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick;

import android.net.Uri;

import java.util.Objects;

public class FolderBean {

    public Uri coverUri;

    public String folderName;

    public int fileNumber;

    /**
     * Leaves coverUri null and fileNumber at 0.
     */
    public FolderBean(String folderName) {
        this.folderName = folderName;
    }

    public FolderBean(Uri coverUri, String folderName, int fileNumber) {
        this.coverUri = coverUri;
        this.folderName = folderName;
        this.fileNumber = fileNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FolderBean that = (FolderBean) o;
        // All three fields must match, so two beans named "Camera" with counts 3 and 4 are
        // unequal; hashCode hashes the same three fields, so equal beans hash alike.
        return fileNumber == that.fileNumber &&
                Objects.equals(coverUri, that.coverUri) &&
                Objects.equals(folderName, that.folderName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(coverUri, folderName, fileNumber);
    }
}
