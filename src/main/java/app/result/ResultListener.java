/*
 * Callback interface that receives a result as an int code with an untyped payload.
 */
package app.result;

public interface ResultListener {
    void onResult(int code, Object data);
}
