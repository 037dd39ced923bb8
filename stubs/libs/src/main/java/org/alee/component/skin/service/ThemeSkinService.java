// Stand-in for PaintedSkin's ThemeSkinService (CoderAlee/PaintedSkin), which the Maven registry does not serve.
// A skin pack is a separate APK that the stand-in does not load: the current pack always answers from the
// application's own resources (default theme). switchThemeSkin() records the skin type and notifies the observers.
package org.alee.component.skin.service;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import org.alee.component.skin.pack.IThemeSkinPack;
import org.alee.component.skin.parser.IThemeSkinExecutorBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThemeSkinService {
    private static final ThemeSkinService INSTANCE = new ThemeSkinService();

    private final List<ISwitchThemeSkinObserver> mObservers = new CopyOnWriteArrayList<>();
    private final List<IThemeSkinExecutorBuilder> mExecutorBuilders = new CopyOnWriteArrayList<>();
    private final IThemeSkinPack mPack = new AppResourcesPack();
    private Context mContext;
    private IOptionFactory mOptionFactory;
    private int mCurrentTheme;

    public static ThemeSkinService getInstance() {
        return INSTANCE;
    }

    /** Called by WindowManager.init(). */
    public void init(Context context, IOptionFactory factory) {
        mContext = context.getApplicationContext();
        mOptionFactory = factory;
    }

    public IThemeSkinPack getCurrentThemeSkinPack() {
        return mPack;
    }

    public void switchThemeSkin(int theme) {
        if (theme == mCurrentTheme) {
            return;
        }
        mCurrentTheme = theme;
        Runnable notify = () -> {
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

    private Context context() {
        return mContext != null ? mContext : ActivityThread.currentApplication();
    }

    private final class AppResourcesPack implements IThemeSkinPack {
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
            return context().getColor(resId);
        }

        @Override
        public ColorStateList getColorStateList(int resId) {
            return context().getColorStateList(resId);
        }

        @Override
        public Drawable getDrawable(int resId) {
            return context().getDrawable(resId);
        }
    }
}
