// Part of the stand-in for PaintedSkin (CoderAlee/PaintedSkin), which the Maven registry does not serve: the layout
// inflation hook that WindowManager.init() registers. Before each activity is created it puts a LayoutInflater.Factory2
// on the activity's inflater (fragments and dialogs inflate through its clones, which keep it); the factory lets an
// AppCompatActivity's delegate create the view (AppCompat's substitutions) and remembers, weakly, each view whose
// background, textColor, src or tint names a colour or drawable. The current skin pack's resources are applied to
// those it holds when inflated, and ThemeSkinService.switchThemeSkin() re-applies those the old or new pack holds.
package org.alee.component.skin.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.alee.component.skin.pack.IThemeSkinPack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LayoutSkinner implements Application.ActivityLifecycleCallbacks {
    private static final LayoutSkinner INSTANCE = new LayoutSkinner();
    private static final List<String> ATTRS = Arrays.asList("background", "textColor", "src", "tint");
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    /** The views inflated with skin attributes: the resource id of each of ATTRS, or 0. */
    private final Map<View, int[]> mViews = Collections.synchronizedMap(new WeakHashMap<>());

    private LayoutSkinner() {
    }

    public static LayoutSkinner getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        LayoutInflater inflater = activity.getLayoutInflater();
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new Factory(activity));
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }

    /** Re-applies, after a switch from [old] to [now], the attributes whose resource either pack holds. */
    void reapply(IThemeSkinPack old, IThemeSkinPack now) {
        List<View> views;
        synchronized (mViews) {
            views = new ArrayList<>(mViews.keySet());
        }
        for (View view : views) {
            apply(view, mViews.get(view), old, now);
        }
    }

    private static void apply(View view, int[] refs, IThemeSkinPack old, IThemeSkinPack now) {
        ThemeSkinService service = ThemeSkinService.getInstance();
        for (int i = 0; i < refs.length; i++) {
            int resId = refs[i];
            if (resId == 0 || !(service.holds(now, resId) || old != null && service.holds(old, resId))) {
                continue;
            }
            if (i == 0) {
                view.setBackground(now.getDrawable(resId));
            } else if (i == 1 && view instanceof TextView) {
                ((TextView) view).setTextColor(now.getColorStateList(resId));
            } else if (i == 2 && view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(now.getDrawable(resId));
            } else if (i == 3 && view instanceof ImageView) {
                ((ImageView) view).setImageTintList(now.getColorStateList(resId));
            }
        }
    }

    /** The colour and drawable resources that [attrs] names for ATTRS, or null when it names none. */
    private static int[] refs(Context context, AttributeSet attrs) {
        int[] refs = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int attr = ATTRS.indexOf(attrs.getAttributeName(i));
            int resId = attr < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
            if (resId == 0) {
                continue;
            }
            try {
                String type = context.getResources().getResourceTypeName(resId);
                if (type.equals("color") || type.equals("drawable") || type.equals("mipmap")) {
                    refs = refs == null ? new int[ATTRS.size()] : refs;
                    refs[attr] = resId;
                }
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return refs;
    }

    private final class Factory implements LayoutInflater.Factory2 {
        private final Activity mActivity;

        Factory(Activity activity) {
            mActivity = activity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = mActivity instanceof AppCompatActivity
                    ? ((AppCompatActivity) mActivity).getDelegate().createView(parent, name, context, attrs) : null;
            int[] refs = refs(context, attrs);
            if (refs == null) {
                return view;
            }
            if (view == null) {
                view = create(name, context, attrs);
            }
            if (view != null) {
                mViews.put(view, refs);
                IThemeSkinPack pack = ThemeSkinService.getInstance().getCurrentThemeSkinPack();
                apply(view, refs, null, pack);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        /** The view of the tag [name] as the inflater would create it, or null (e.g. a fragment tag). */
        private View create(String name, Context context, AttributeSet attrs) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (String prefix : name.indexOf('.') < 0 ? PREFIXES : new String[]{null}) {
                try {
                    return inflater.createView(context, name, prefix, attrs);
                } catch (ClassNotFoundException ignored) {
                }
            }
            return null;
        }
    }
}
