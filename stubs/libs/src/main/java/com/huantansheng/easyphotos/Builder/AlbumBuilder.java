// Stand-in for EasyPhotos (not served by the registry): there is no album or
// camera screen here, so start() ends the selection at once with SelectCallback.onCancel(), and a preview shows nothing.
package com.huantansheng.easyphotos.Builder;

import com.huantansheng.easyphotos.callback.PreviewDownloadListener;
import com.huantansheng.easyphotos.callback.SelectCallback;

public class AlbumBuilder {
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        return this;
    }

    public AlbumBuilder filter(String... types) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setOriginalMenu(boolean checked, boolean usable, String unusableHint) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        return this;
    }

    public void start(SelectCallback callback) {
        if (callback != null) callback.onCancel();
    }

    public void start(PreviewDownloadListener listener) {
    }
}
