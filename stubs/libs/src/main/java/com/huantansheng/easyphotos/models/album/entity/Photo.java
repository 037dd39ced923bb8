// Stand-in for EasyPhotos (not served by the registry): a picked or previewed
// picture. Photo(path) is the app's fork's constructor (a file path or a network URL); type is its MIME type.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public String type;

    public Photo(String path) {
        this.path = path;
        this.uri = path == null ? null : Uri.parse(path);
        this.name = path == null ? null : Uri.parse(path).getLastPathSegment();
    }

    public Photo(String name, Uri uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }
}
