// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project from its
// callers; it is not the library. Told the data position of a tapped banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
