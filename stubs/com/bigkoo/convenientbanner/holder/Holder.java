// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project from its
// callers; it is not the library. Makes the view of one banner page and fills it with its data.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
