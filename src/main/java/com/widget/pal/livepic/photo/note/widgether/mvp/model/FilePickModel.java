/*
 * Reads images, and in loadMedia also videos, from the media store and groups each row by folder
 * through FileScanner.groupMediaByFolder into maps the caller supplies. It then appends a
 * FolderBean per folder, with an item count and a cover URI, to the caller's list. The model keeps
 * no state of its own. loadMedia calls loadImage first, then discards the folder beans it appended
 * and rebuilds them so that each count covers both media kinds. Both queries run synchronously on
 * the calling thread.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Media;

import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FilePickContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.FolderBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.ImageBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.VideoBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FileScanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilePickModel extends BaseModel implements FilePickContract.Model {

    @Override
    public void initData() {

    }

    /**
     * Queries images with a size above zero, newest added first, then appends one FolderBean for
     * every key in mImages, including keys the caller had put there before; mFolders is not
     * cleared first.
     */
    public void loadImage(Context context, HashMap<String, ArrayList<ImageBean>> mImages, List<FolderBean> mFolders) {
        HashMap<String, ArrayList<ImageBean>> mImagesTemp = new HashMap<>();
        Uri external;
        // Android Q and later address the collection through getContentUri with VOLUME_EXTERNAL;
        // older versions use the fixed EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        Cursor cursor = context.getApplicationContext().getContentResolver()
                .query(
                        external,
                        new String[]{MediaStore.MediaColumns.DATA,  MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID, MediaStore.MediaColumns.SIZE},
                        MediaStore.MediaColumns.SIZE + ">0",
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor adds no images, yet folder beans are still built from whatever mImages
        // already holds.
        if (cursor != null) {
            int idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int imagePathColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumnIndex);
                String path = cursor.getString(imagePathColumnIndex);

                // Each item URI is EXTERNAL_CONTENT_URI plus the row id, whichever collection URI
                // was queried.
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
                ImageBean imageBean = new ImageBean(path, imageUri);
                FileScanner.groupMediaByFolder(mImagesTemp, imageBean, path);
            }
            cursor.close();
        }
        // putAll replaces, rather than extends, any list mImages already held under the same
        // folder key.
        mImages.putAll(mImagesTemp);
        Set<String> set = new HashSet(mImages.keySet());
        for (String string : set) {
            ArrayList<ImageBean> imageBeans = mImages.get(string);
            FolderBean folderBean = new FolderBean(string);
            int fileNumber = 0;
            if (imageBeans != null && !imageBeans.isEmpty()) {
                fileNumber = imageBeans.size();
                folderBean.coverUri = imageBeans.get(0).uri;
            }
            // A folder with a null or empty list keeps fileNumber 0 and no cover.
            folderBean.fileNumber = fileNumber;
            mFolders.add(folderBean);
        }
    }

    /**
     * Appends one FolderBean for each name in the union of folders already in mFolders, image
     * folders and video folders, with each count covering images plus videos.
     */
    public void loadMedia(Context context, HashMap<String, ArrayList<ImageBean>> mImages, HashMap<String, ArrayList<VideoBean>> mVideos, List<FolderBean> mFolders) {
        // Marks where loadImage's beans begin. For example, with 2 folders on entry and 3 image
        // folders found, the size goes from 2 to 5, and subList(2, 5) is then cleared, restoring
        // 2.
        int folderStart = mFolders.size();
        loadImage(context, mImages, mFolders);
        Set<String> set = new HashSet<>();
        // Names are collected before the clear, so the image folders survive only as entries in
        // set.
        for (FolderBean folderBean : mFolders) {
            set.add(folderBean.folderName);
        }
        mFolders.subList(folderStart, mFolders.size()).clear();
        HashMap<String, ArrayList<VideoBean>> mVideosTemp = new HashMap<>();
        Uri external;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            external = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        Cursor cursor = context.getApplicationContext()
                .getContentResolver()
                .query(
                        external,
                        new String[]{Media.DATA, Media.DATE_ADDED, Media._ID, Media.DURATION},
                        Media.DURATION + ">0",
                        null,
                        Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            int idColumn = cursor.getColumnIndex(Media._ID);
            int videoPathColumn = cursor.getColumnIndex(Media.DATA);
            // Duration is read as an int; the query already keeps only rows whose duration is
            // above zero.
            int durationColumn = cursor.getColumnIndex(Media.DURATION);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String path = cursor.getString(videoPathColumn);
                int duration = cursor.getInt(durationColumn);
                Uri videoUri = Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
                VideoBean videoBean = new VideoBean(duration, videoUri, path);
                FileScanner.groupMediaByFolder(mVideosTemp, videoBean, path);
            }
            cursor.close();
        }
        mVideos.putAll(mVideosTemp);
        // A folder holding both images and videos appears once in the set, so it yields a single
        // bean.
        set.addAll(mVideos.keySet());
        for (String folderName : set) {
            // For a folder with only videos this lookup returns null and imageCount stays 0.
            ArrayList<ImageBean> imageBeans = mImages.get(folderName);
            FolderBean folderBean = new FolderBean(folderName);
            int fileCount = 0;
            int imageCount = 0;
            int videoCount = 0;
            if (imageBeans != null && !imageBeans.isEmpty()) {
                imageCount = imageBeans.size();
                folderBean.coverUri = imageBeans.get(0).uri;
            }
            fileCount += imageCount;
            ArrayList<VideoBean> videoBeans = mVideos.get(folderName);
            if (videoBeans != null && !videoBeans.isEmpty()) {
                videoCount = videoBeans.size();
                // A video cover overwrites the image cover set above; for example, 4 images and 2
                // videos give fileNumber 6, with the first video's URI as cover.
                folderBean.coverUri = videoBeans.get(0).uri;
            }
            fileCount += videoCount;
            folderBean.fileNumber = fileCount;
            mFolders.add(folderBean);
        }
    }
}
