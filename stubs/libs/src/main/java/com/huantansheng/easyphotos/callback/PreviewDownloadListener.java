// Stand-in for EasyPhotos (not served by the registry):
// the download button of the picture preview.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public abstract class PreviewDownloadListener {
    public abstract void onDownload(Photo photo);
}
