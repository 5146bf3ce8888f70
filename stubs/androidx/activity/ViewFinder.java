// Stand-in for the view binding helper that finds a binding's views (not served here).
package androidx.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id below one of the root's children; the root itself never counts. */
    @Nullable
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
