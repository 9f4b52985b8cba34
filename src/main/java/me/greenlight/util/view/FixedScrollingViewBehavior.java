/*
 * Measures a match-parent scrolling child in a CoordinatorLayout so that it covers the space below
 * the first laid-out AppBarLayout dependency plus that bar's total scroll range. The child then
 * still fills the parent once the bar collapses. In every other case it returns false, leaving the
 * default measurement in place.
 */
package me.greenlight.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixedScrollingViewBehavior() { super(); }
    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // -1 is MATCH_PARENT, and only such children get the extended height.
        if (child.getLayoutParams().height == -1) {
            List<View> dependencies = parent.getDependencies(child);

            if (dependencies.isEmpty()) {
                return false;
            } else {
                AppBarLayout appBarLayout = findFirstAppBarLayout(dependencies);
                // The bar's measured height is only meaningful after it has been laid out.
                if (appBarLayout != null && ViewCompat.isLaidOut(appBarLayout)) {
                    // The child inherits fitsSystemWindows from the bar so both handle window
                    // insets alike.
                    if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                        ViewCompat.setFitsSystemWindows(child, true);
                    }

                    int availableHeight = parent.getHeight() - appBarLayout.getMeasuredHeight();

                    int collapsedHeight = appBarLayout.getTotalScrollRange();
                    // The extra height is capped by what the parent can still offer after
                    // heightUsed.
                    int ourHeight = Math.min(collapsedHeight, parent.getHeight() - heightUsed);

                    // Parent 1000, bar measured 300, scroll range 200 and heightUsed 0 give 700 +
                    // 200 = 900.
                    int height = availableHeight + ourHeight;

                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Scans the dependencies in order and returns the first AppBarLayout, or null if there is
     * none.
     */
    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        int size = views.size();

        for(int i = 0; i < size; ++i) {
            View view = (View)views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout)view;
            }
        }

        return null;
    }
}
