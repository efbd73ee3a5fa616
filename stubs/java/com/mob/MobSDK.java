// Stand-in for the MobSDK core (not on Maven Central): records the privacy policy grant.
package com.mob;

public class MobSDK {
    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        // This always completes at once and never calls onFailure. MobSDK submits the grant to its
        // service and can report failure.
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The last grant submitted, or null when none was. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
