/*
 * Groups media items into a map keyed by their parent folder name, and also adds every grouped
 * item to a shared "All" entry.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileScanner {

  /**
   * Takes the second-to-last path segment as the folder: "/sdcard/DCIM/a.jpg" splits into "",
   * "sdcard", "DCIM", "a.jpg" and gives "DCIM". A path with no slash is skipped and never reaches
   * "All". Folders with the same name under different parents share one list, and a folder named
   * All merges with the "All" entry.
   */
  public static <T extends Media> void groupMediaByFolder(HashMap<String, ArrayList<T>> mediaFolder, T media, String mediaPath) {
    if (mediaPath.lastIndexOf("/") > -1) {
      String[] temp = mediaPath.split("/");
      if (temp.length > 1) {

        String folderName = temp[temp.length - 2];//倒数第一是当前图片文件名，倒数第二是文件夹名字
        List<T> folderList = mediaFolder.get(folderName);
        if (folderList != null) {
          folderList.add(media);
        } else {
          ArrayList<T> mediaItem = new ArrayList<>();
          mediaItem.add(media);
          mediaFolder.put(folderName, mediaItem);
        }

        //根目录添加一次
        List<T> mediaItem = mediaFolder.get("All");
        if (mediaItem != null) {
          mediaItem.add(media);
        } else {
          ArrayList<T> mediaItem2 = new ArrayList<>();
          mediaItem2.add(media);
          mediaFolder.put("All", mediaItem2);
        }

      }
    }
  }
}
