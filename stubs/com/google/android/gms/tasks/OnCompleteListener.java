// Stand-in for Play services' OnCompleteListener, a task's completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    /** The task completed. */
    void onComplete(Task<TResult> task);
}
