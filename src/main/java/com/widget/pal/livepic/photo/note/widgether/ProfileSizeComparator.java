/*
 * Orders Items by how far their area is from a target area, nearest first. For a target of 307200,
 * 320x240 is 230400 away and 720x480 is 38400 away, so 720x480 sorts first.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Comparator;

public final class ProfileSizeComparator implements Comparator {
    public final long targetArea;

    @Override
    public final int compare(Object obj, Object obj2) {
        Item first = (Item) obj;
        Item second = (Item) obj2;
        long area1 = Math.abs((first.width * first.height) - targetArea);
        long area2 = Math.abs((second.width * second.height) - targetArea);
        if (area1 < area2) {
            return -1;
        }
        return area1 == area2 ? 0 : 1;
    }

    public ProfileSizeComparator(long targetArea) {
        this.targetArea = targetArea;
    }
}
