// Stand-in for PaintedSkin's ThemeSkinService (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// switchThemeSkin(theme) asks the IOptionFactory for the theme's skin pack files (resource-only APKs), loads them
// with an AssetManager of their own and notifies the observers on the main thread. The current pack answers each of
// the application's resource ids with the pack's resource of the same type and name, else with the application's.
// Before the observers, LayoutSkinner re-skins the views inflated from layouts; the observers recolour the rest.
package org.alee.component.skin.service;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.alee.component.skin.pack.IThemeSkinPack;
import org.alee.component.skin.parser.IThemeSkinExecutorBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThemeSkinService {
    private static final ThemeSkinService INSTANCE = new ThemeSkinService();

    private final List<ISwitchThemeSkinObserver> mObservers = new CopyOnWriteArrayList<>();
    private final List<IThemeSkinExecutorBuilder> mExecutorBuilders = new CopyOnWriteArrayList<>();
    private Context mContext;
    private IOptionFactory mOptionFactory;
    private int mCurrentTheme;
    private IThemeSkinPack mPack = new SkinPack(new ArrayList<>());

    public static ThemeSkinService getInstance() {
        return INSTANCE;
    }

    /** Called by WindowManager.init(): a new application starts in the factory's default theme. */
    public void init(Context context, IOptionFactory factory) {
        mContext = context.getApplicationContext();
        mOptionFactory = factory;
        mCurrentTheme = factory.defaultTheme();
        mPack = loadPack(mCurrentTheme);
    }

    public IThemeSkinPack getCurrentThemeSkinPack() {
        return mPack;
    }

    public void switchThemeSkin(int theme) {
        if (theme == mCurrentTheme) {
            return;
        }
        mCurrentTheme = theme;
        IThemeSkinPack old = mPack;
        IThemeSkinPack now = mPack = loadPack(theme);
        Runnable notify = () -> {
            LayoutSkinner.getInstance().reapply(old, now);
            for (ISwitchThemeSkinObserver observer : mObservers) {
                observer.onThemeSkinSwitchRunOnUiThread();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }

    public void subscribeSwitchThemeSkin(ISwitchThemeSkinObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unsubscribeSwitchThemeSkin(ISwitchThemeSkinObserver observer) {
        mObservers.remove(observer);
    }

    public void addThemeSkinExecutorBuilder(IThemeSkinExecutorBuilder builder) {
        mExecutorBuilders.add(builder);
    }

    /** Whether [pack] (a pack of this service) holds a resource of [resId]'s type and name. */
    boolean holds(IThemeSkinPack pack, int resId) {
        return ((SkinPack) pack).find(resId) != null;
    }

    private Context context() {
        return mContext != null ? mContext : ActivityThread.currentApplication();
    }

    /** The theme's skin packs that exist and load, first pack first. */
    private IThemeSkinPack loadPack(int theme) {
        List<Pack> packs = new ArrayList<>();
        if (mOptionFactory != null) {
            IThemeSkinOption option = mOptionFactory.requireOption(theme);
            for (String path : option == null ? new ArrayList<String>() : option.getStandardSkinPackPath()) {
                try {
                    packs.add(new Pack(path));
                } catch (Exception e) {
                    Log.w("ThemeSkinService", "skin pack not loaded: " + path, e);
                }
            }
        }
        return new SkinPack(packs);
    }

    /** One skin pack file: its resources and its package name. */
    private final class Pack {
        final Resources resources;
        final String packageName;

        Pack(String path) throws Exception {
            if (!new File(path).isFile()) {
                throw new IllegalArgumentException("no such file");
            }
            PackageInfo info = context().getPackageManager().getPackageArchiveInfo(path, 0);
            if (info == null) {
                throw new IllegalArgumentException("not an APK");
            }
            AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, path);
            Resources app = context().getResources();
            resources = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
            packageName = info.packageName;
        }

        /** The pack's id of the application's resource [resId] (same type and name), or 0. */
        int idOf(int resId) {
            Resources app = context().getResources();
            return resources.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId), packageName);
        }
    }

    private final class SkinPack implements IThemeSkinPack {
        private final List<Pack> mPacks;

        SkinPack(List<Pack> packs) {
            mPacks = packs;
        }

        /** The pack holding [resId]'s name, or null for the application's own resources. */
        private Pack find(int resId) {
            for (Pack pack : mPacks) {
                if (pack.idOf(resId) != 0) {
                    return pack;
                }
            }
            return null;
        }

        @Override
        public Bitmap getBitmapForDrawable(int resId) {
            Drawable drawable = getDrawable(resId);
            if (drawable == null) {
                return null;
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }

        @Override
        public int getColor(int resId) {
            Pack pack = find(resId);
            return pack == null ? context().getColor(resId) : pack.resources.getColor(pack.idOf(resId), null);
        }

        @Override
        public ColorStateList getColorStateList(int resId) {
            Pack pack = find(resId);
            return pack == null ? context().getColorStateList(resId) : pack.resources.getColorStateList(pack.idOf(resId), null);
        }

        @Override
        public Drawable getDrawable(int resId) {
            Pack pack = find(resId);
            return pack == null ? context().getDrawable(resId) : pack.resources.getDrawable(pack.idOf(resId), null);
        }
    }
}
