// Stand-in for EasyPhotos (not served by the registry): the
// builders the app starts (album, camera, picture preview) in the form of the app's fork of EasyPhotos
// (com.github.HuanTanSheng:EasyPhotos); see AlbumBuilder for what they do here. The album and the camera
// get the screen's Context: the "picture" they hand back is written to its cache.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.getContext());
    }

    public static AlbumBuilder createCamera(android.app.Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.getActivity());
    }

    /**
     * Unlike EasyPhotos, which uses them, this stub ignores isShowCamera and useWidth.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth) {
        return new AlbumBuilder(fragment.getContext());
    }

    public static AlbumBuilder createAlbum(android.app.Fragment fragment, boolean isShowCamera, boolean useWidth) {
        return new AlbumBuilder(fragment.getActivity());
    }

    /**
     * The photos, index and download flag are dropped, as is the screen.
     */
    public static AlbumBuilder createPreview(Activity activity, ArrayList<Photo> photos, int currentIndex, boolean showDownload) {
        return new AlbumBuilder(null);
    }

    public static AlbumBuilder createPreview(FragmentActivity activity, ArrayList<Photo> photos, int currentIndex, boolean showDownload) {
        return new AlbumBuilder(null);
    }

    public static AlbumBuilder createPreview(Fragment fragment, ArrayList<Photo> photos, int currentIndex, boolean showDownload) {
        return new AlbumBuilder(null);
    }

    public static AlbumBuilder createPreview(android.app.Fragment fragment, ArrayList<Photo> photos, int currentIndex, boolean showDownload) {
        return new AlbumBuilder(null);
    }
}
