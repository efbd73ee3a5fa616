// Stand-in for JD Kepler (not on Maven Central): a running page-open task.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
