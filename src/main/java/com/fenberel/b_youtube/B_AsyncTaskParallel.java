package com.fenberel.b_youtube;

import android.os.AsyncTask;

/**
 * An AsyncTask that runs beside the others instead of in the default serial queue.
 */
public abstract class B_AsyncTaskParallel<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeInParallel(Params... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }
}
