// Stand-in for the Banner 1.4 library (not on Maven Central): reports the clicked banner position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
