package net.duohuo.core.net;

/**
 * Callbacks of one request, all on the main thread: buildResult (turns the Result into what
 * onResult receives), onResult, or onError when the request or its parsing failed; onProgress
 * while downloading.
 */
public abstract class Task<T> {

    private Result result;

    public abstract void onResult(T result);

    public void onError() {
    }

    public Object buildResult(Result result) {
        return result;
    }

    public void onProgress(long finished, long max) {
    }

    /** The Result of the finished request (null before it arrives and for downloads). */
    public Result getResult() {
        return result;
    }

    /** Not named setResult: an anonymous Task inside an activity calls the activity's setResult. */
    public void keepResult(Result result) {
        this.result = result;
    }
}
