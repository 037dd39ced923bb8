// Stand-in for BigImageViewer's FrescoImageLoader (com.github.piasy:FrescoImageLoader), which the Maven registry does
// not serve. As the library does: Fresco fetches the encoded image, which is written to a file BigImageView shows.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.metadata.ImageInfoExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves each request from a file in the cache folder named by the hex hash of the URI string; a
 * missing file is fetched as encoded bytes through Fresco's pipeline, written to a .part file and
 * renamed into place, then reported through the callback. Pending fetches are kept by request id,
 * so that a new load with the same id, cancel or cancelAll closes them.
 */
public final class FrescoImageLoader implements ImageLoader {
    private final File cacheDir;
    private final Map<Integer, DataSource<CloseableReference<PooledByteBuffer>>> flying = new ConcurrentHashMap<>();

    private FrescoImageLoader(Context appContext) {
        cacheDir = new File(appContext.getCacheDir(), "biv");
    }

    public static FrescoImageLoader with(Context appContext) {
        return new FrescoImageLoader(appContext.getApplicationContext());
    }

    @Override
    public void loadImage(int requestId, Uri uri, Callback callback) {
        File file = new File(cacheDir, Integer.toHexString(uri.toString().hashCode()));
        if (file.exists()) {
            callback.onCacheHit(ImageInfoExtractor.getImageType(file), file);
            callback.onSuccess(file);
            return;
        }
        callback.onStart();
        callback.onProgress(0);
        DataSource<CloseableReference<PooledByteBuffer>> source = Fresco.getImagePipeline()
                .fetchEncodedImage(ImageRequest.fromUri(uri), null);
        cancel(requestId);
        flying.put(requestId, source);
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                if (!dataSource.isFinished()) return;
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                if (ref == null) return;
                try (InputStream in = new PooledByteBufferInputStream(ref.get())) {
                    write(in, file);
                    callback.onFinish();
                    callback.onCacheMiss(ImageInfoExtractor.getImageType(file), file);
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onFail(e);
                } finally {
                    CloseableReference.closeSafely(ref);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                Throwable t = dataSource.getFailureCause();
                callback.onFail(t instanceof Exception ? (Exception) t : new Exception(t));
            }

            @Override
            public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                callback.onProgress((int) (dataSource.getProgress() * 100));
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void write(InputStream in, File file) throws IOException {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("cannot create " + cacheDir);
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        if (!part.renameTo(file)) throw new IOException("cannot write " + file);
    }

    @Override
    public void prefetch(Uri uri) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), null);
    }

    @Override
    public void cancel(int requestId) {
        DataSource<CloseableReference<PooledByteBuffer>> source = flying.remove(requestId);
        if (source != null) source.close();
    }

    @Override
    public void cancelAll() {
        for (Integer id : flying.keySet()) cancel(id);
    }
}
