// Stand-in for EasyPhotos (not served by the registry): there is no album or camera screen here. start() hands
// back at once one "picked" picture, a small PNG written to the screen's cache (a file Uri), as a reader who picks
// one would; without a screen to write for it ends the selection with SelectCallback.onCancel(). A preview shows nothing.
package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.net.Uri;

import com.huantansheng.easyphotos.callback.PreviewDownloadListener;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class AlbumBuilder {
    private final Context context;

    public AlbumBuilder(Context context) {
        this.context = context;
    }

    /**
     * The authority, like every option set through this builder, is ignored here: no file provider
     * is used and the picture comes back as a plain file Uri.
     */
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

    /**
     * Ignored: the library caps how many items may be picked at this count, while start() here
     * always hands back exactly one photo.
     */
    public AlbumBuilder setCount(int count) {
        return this;
    }

    public void start(SelectCallback callback) {
        if (callback == null) return;
        Photo photo = context == null ? null : picture(context);
        if (photo == null) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        callback.onResult(photos, false);
    }

    public void start(PreviewDownloadListener listener) {
    }

    /** A 64 x 64 PNG of one colour (a new one for each pick) in the cache's easyPhotos folder. */
    private static Photo picture(Context context) {
        long now = System.currentTimeMillis();
        File dir = new File(context.getCacheDir(), "easyPhotos");
        File file = new File(dir, "IMG_" + now + ".png");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(png(64, 64, 0x404040 | (int) (now & 0xBFBFBF)));
            }
        } catch (IOException e) {
            return null;
        }
        Photo photo = new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath());
        photo.type = "image/png";
        return photo;
    }

    private static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0); // no filter
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16 & 0xFF);
                    z.write(rgb >> 8 & 0xFF);
                    z.write(rgb & 0xFF);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(d, "IHDR", header.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
