/*
 * FrameLayout that shows one of four states at a time. The first XML child is the content view.
 * Error, empty and loading views are inflated on demand from layout ids read at construction, then
 * added as children and cached by state. setViewState stores the new state, and showState sets
 * each known view visible or gone to match.
 */
package com.pellavia.comm.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pellavia.comm.R;

/**
 * 多状态布局：内容（布局里的子 View）、错误、空、加载中，同一时间只显示一种。
 * 状态布局默认 view_error / view_empty / view_loading，可用 msv_errorView / msv_emptyView / msv_loadingView 替换。
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * Layout id for each non-content state; a state with no entry reads as 0 and gets no view.
     */
    private final SparseIntArray mLayouts = new SparseIntArray();
    private final SparseArray<View> mStateViews = new SparseArray<>();
    private View mContentView;
    private int mViewState;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        mLayouts.put(VIEW_STATE_ERROR, a.getResourceId(R.styleable.MultiStateView_msv_errorView, R.layout.view_error));
        mLayouts.put(VIEW_STATE_EMPTY, a.getResourceId(R.styleable.MultiStateView_msv_emptyView, R.layout.view_empty));
        mLayouts.put(VIEW_STATE_LOADING, a.getResourceId(R.styleable.MultiStateView_msv_loadingView, R.layout.view_loading));
        // An XML msv_viewState lets a state other than content show right after inflation.
        mViewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only child 0 counts as content; other XML children are not toggled.
        if (getChildCount() > 0) mContentView = getChildAt(0);
        showState();
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        // Setting the current state again does nothing.
        if (state == mViewState) return;
        mViewState = state;
        showState();
    }

    /**
     * 某个状态的 View（状态布局第一次取时创建）
     */
    @Nullable
    public View getView(int state) {
        if (state == VIEW_STATE_CONTENT) return mContentView;
        View view = mStateViews.get(state);
        int layout = mLayouts.get(state);
        // A newly inflated view is visible only if its state is current, so a view fetched early
        // for another state stays hidden.
        if (view == null && layout != 0) {
            // Inflating against this with false applies this layout's params without attaching;
            // addView then attaches the view once.
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            view.setVisibility(state == mViewState ? VISIBLE : GONE);
            mStateViews.put(state, view);
            addView(view);
        }
        return view;
    }

    private void showState() {
        if (mContentView != null) mContentView.setVisibility(mViewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        // The current state's view is created before the loop so the loop sees it. Switching to 3
        // for the first time inflates the loading view, then every cached view except key 3 is
        // hidden.
        if (mViewState != VIEW_STATE_CONTENT) getView(mViewState);
        for (int i = 0; i < mStateViews.size(); i++) {
            mStateViews.valueAt(i).setVisibility(mStateViews.keyAt(i) == mViewState ? VISIBLE : GONE);
        }
    }
}
