/*
 * Draws a drawable line between the rows or columns of a RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves a gap the size of the drawable before each item,
 * and onDrawOver paints the drawable into those gaps. Both read the orientation through
 * getOrientation, which caches it in mOrientation on first use. If the drawable cannot be loaded,
 * neither reserves nor draws anything.
 */
package me.greenlight.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.greenlight.R;

/**
 * <p>A basic implementation of {@link RecyclerView.ItemDecoration} that will draw
 * a line as an item divider.</p>
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

        private Drawable mDivider;

        /**
         * Both start false and control the gap before adapter position 0 and the extra gap after
         * the last item.
         */
        private boolean mShowFirstDivider = false;
        private boolean mShowLastDivider = false;

        /**
         * -1 means not yet read from the layout manager; getOrientation sets it once and it is
         * reused after.
         */
        int mOrientation = -1;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context Current context, it will be used to access resources.
     */
    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }

        // A view without an adapter position, such as while updates are pending, gets no offset.
        final int childLayoutPosition = parent.getChildAdapterPosition(view);
        if (childLayoutPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // skip drawing the first divider
        if (childLayoutPosition == 0 && !mShowFirstDivider) {
            return;

        } else {
            // getOrientation stores its result in mOrientation, so its return value is not needed
            // here.
            if (mOrientation == -1) {
                getOrientation(parent);
            }

            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The gap sits before each item, so item 0 has none unless mShowFirstDivider is
                // set; the last item also gets one after it when mShowLastDivider is set.
                outRect.top = mDivider.getIntrinsicHeight();
                if (mShowLastDivider && childLayoutPosition == state.getItemCount() - 1) {
                    outRect.bottom = outRect.top;
                }
            } else {
                outRect.left = mDivider.getIntrinsicWidth();
                if (mShowLastDivider && childLayoutPosition == state.getItemCount() - 1) {
                    outRect.right = outRect.left;
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialization needed for definite assignment
        int left = 0, right = 0, top = 0, bottom = 0, dividerSize = 0;
        // getOrientation throws IllegalStateException when the layout manager is not a
        // LinearLayoutManager.
        int orientation = mOrientation == -1 ? getOrientation(parent) : mOrientation;

        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            dividerSize = mDivider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();

        } else { //horizontal
            dividerSize = mDivider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Indexes here are attached children, not adapter positions; index 0 is the first child
        // currently laid out.
        int skipFirst = mShowFirstDivider ? 0 : 1;
        for (int i = skipFirst; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Places the divider just above the child's top margin: top 120, margin 8 and a
                // divider 2 high give bounds 110 to 112, inside the gap from getItemOffsets.
                top = child.getTop() - params.topMargin - dividerSize;
                bottom = top + dividerSize;
            } else { //horizontal
                left = child.getLeft() - params.leftMargin - dividerSize;
                right = left + dividerSize;
            }
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        if (mShowLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            int childLayoutPosition = parent.getChildAdapterPosition(child);
            // The trailing divider is drawn only when the last attached child is the last adapter
            // item, matching the bottom or right offset from getItemOffsets.
            if (childLayoutPosition == state.getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + dividerSize;
                } else { //horizontal
                    left = child.getRight() + params.rightMargin;
                    right = left + dividerSize;
                }
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * Reads the layout manager's orientation once and caches it in mOrientation.
     */
    private int getOrientation(RecyclerView parent) {
        if (mOrientation == -1) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                mOrientation = layoutManager.getOrientation();
            } else {
                throw new IllegalStateException(
                        "DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
        return mOrientation;
    }
}
