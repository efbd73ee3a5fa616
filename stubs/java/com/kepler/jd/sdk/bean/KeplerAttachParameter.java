// Stand-in for JD Kepler (not on Maven Central): extra parameters of a page open.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
