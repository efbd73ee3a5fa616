// Stand-in for the MobSDK core (not on Maven Central): the result of an SDK operation.
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable throwable);
}
