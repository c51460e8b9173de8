// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written for this project from its
// callers; it is not the library. Gives the banner a Holder for each page it builds.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
